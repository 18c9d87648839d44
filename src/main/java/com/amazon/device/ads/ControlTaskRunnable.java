/*
 * Runs one deferred call on its target, selected by opcode. Opcodes 0 to 7 pass the cast target to
 * a method of its type. Any other value treats the target as a Kotlin Function0 and invokes it. If
 * the target's type does not match the chosen branch, the cast throws ClassCastException.
 */
package com.amazon.device.ads;

import com.applovin.impl.kb;
import com.applovin.impl.sm_2;
import com.appsflyer.internal.AFb1tSDK;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.ironsource.ak_2;
import com.ironsource.q5_2;
import com.renlarix.sdk.RenlaRixOmniAd;

import kotlin.jvm.functions.Function0;

public final class ControlTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public ControlTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdMRAIDInterstitialController.g((DTBAdMRAIDInterstitialController) target);
        return;

      case 1:
        kb.f((kb) target);
        return;

      case 2:
        sm_2.f((sm_2) target);
        return;

      case 3:
        AFb1tSDK.e((AFb1tSDK) target);
        return;

      case 4:
        ((StyledPlayerControlView) target).o();
        return;

      case 5:
        ak_2.n((ak_2) target);
        return;

      case 6:
        q5_2.K((q5_2) target);
        return;

      case 7:
        RenlaRixOmniAd.c((RenlaRixOmniAd) target);
        return;

      // Any opcode below 0 or above 7 lands here, so such tasks must carry a Function0 as their
      // target.
      default:
        ((Function0) target).invoke();
        return;
    }
  }
}
