/*
 * Performs one deferred call on its target, chosen by opcode. Opcodes 0 to 5 each pick a branch,
 * and any other value runs the default, which casts the target to d6_2. Every branch passes its
 * cast target to a static method, so a target of the wrong type throws ClassCastException.
 */
package com.amazon.device.ads;

import com.applovin.impl.kb;
import com.applovin.impl.yp_2;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.d6_2;
import com.ironsource.ak_2;
import com.ironsource.pc;

public final class ListenerTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public ListenerTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdMRAIDController.c((DTBAdMRAIDController) target);
        return;

      case 1:
        kb.a((kb) target);
        return;

      case 2:
        yp_2.h((yp_2.b_2) target);
        return;

      case 3:
        ak_2.j((ak_2) target);
        return;

      case 4:
        pc.I((pc) target);
        return;

      case 5:
        a_2$f.b((a_2) target);
        return;

      default:
        d6_2.c((d6_2) target);
        return;
    }
  }
}
