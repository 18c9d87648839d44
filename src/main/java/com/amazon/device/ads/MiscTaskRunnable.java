/*
 * Runs one deferred call on its target, chosen by opcode. Opcodes 0 to 7 each name a branch, and
 * any other value runs the default, which expects a HashMap. Case 5 shows the soft keyboard for a
 * view, and case 6 invokes a Kotlin Function0, both inline.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.applovin.impl.pb_2;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.b6_2;
import com.inmobi.media.qc;
import com.ironsource.lifecycle.b_2;
import com.renlarix.sdk.mraid.MraidAdRenderer;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class MiscTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public MiscTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DtbOmSdkSessionManager.b((DtbOmSdkSessionManager) target);
        return;

      case 1:
        // The target is cast to com.applovin.impl.sdk.j_2, not to pb_2, even though the method
        // called is declared on pb_2.
        pb_2.c((com.applovin.impl.sdk.j_2) target);
        return;

      case 2:
        FirebaseInstallations firebaseInstallations = (FirebaseInstallations) target;
        firebaseInstallations.b();
        return;

      case 3:
        b_2.a((b_2) target);
        return;

      case 4:
        MraidAdRenderer.e((MraidAdRenderer) target);
        return;

      case 5:
        {
          View view = (View) target;
          // The InputMethodManager is fetched from the view's own context when the task runs; a
          // flags value of 0 passes no show flags.
          InputMethodManager imm =
              (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(view, 0);
        }

        return;

      case 6:
        {
          Function0 function0 = (Function0) target;
          function0.invoke();
        }
        return;

      case 7:
        b6_2.c((b6_2) target);
        return;

      default:
        {
          HashMap hashMap = (HashMap) target;
          qc.b(hashMap);
        }
        return;
    }
  }
}
