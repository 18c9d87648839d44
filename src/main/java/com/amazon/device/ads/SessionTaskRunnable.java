/*
 * Runs one deferred call on its target, chosen by opcode. Case 0 expects a Context, cases 1 and 2
 * expect the types named in their casts, and any other value runs the default with a q7_2.
 */
package com.amazon.device.ads;

import android.content.Context;

import com.inmobi.media.b6_2;
import com.inmobi.media.q7_2;

import io.bidmachine.b_2;

public final class SessionTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public SessionTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DtbOmSdkSessionManager.f((Context) target);
        return;

      case 1:
        b_2.a((b_2) target);
        return;

      case 2:
        b6_2.b((b6_2) target);
        return;

      default:
        q7_2.a((q7_2) target);
        return;
    }
  }
}
