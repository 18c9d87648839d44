/*
 * Performs one deferred call on its target, chosen by opcode. Opcodes 0 to 4 each name a branch,
 * and any other value runs the default. Every branch casts the target and passes it to a static
 * method. Case 3 casts to com.criteo.publisher.w_2 while calling a method on a different class,
 * and the default passes a qk_2 to RewardedAdLoader.
 */
package com.amazon.device.ads;

import com.applovin.impl.mediation.g_2;
import com.ironsource.qk_2;
import com.paypal.pyplcheckout.ui.feature.sca.ScaUiListenerKt;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

import kotlin.jvm.functions.Function0;

public final class RequestTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public RequestTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdRequest.c((DTBAdRequest) target);
        return;

      case 1:
        g_2.k((g_2) target);
        return;

      case 2:
        com.applovin.impl.sdk.j_2.g((com.applovin.impl.sdk.j_2) target);
        return;

      case 3:
        com.criteo.publisher.j0.e_2.c((com.criteo.publisher.w_2) target);
        return;

      case 4:
        ScaUiListenerKt.a((Function0) target);
        return;

      default:
        RewardedAdLoader.b((qk_2) target);
        return;
    }
  }
}
