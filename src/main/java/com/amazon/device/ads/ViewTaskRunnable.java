/*
 * Runs one deferred call on its target, chosen by opcode. Opcodes 0 and 1 pass the cast target to
 * a static method on its own type, and any other value runs ViewObserver.a. A target whose type
 * does not match throws ClassCastException.
 */
package com.amazon.device.ads;

import com.facebook.appevents.suggestedevents.ViewObserver;
import com.renlarix.sdk.RenlaRixInterstitialAd;

public final class ViewTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public ViewTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdMRAIDBannerController.m((DTBAdMRAIDBannerController) target);
        return;

      case 1:
        RenlaRixInterstitialAd.c((RenlaRixInterstitialAd) target);
        return;

      default:
        ViewObserver.a((ViewObserver) target);
        return;
    }
  }
}
