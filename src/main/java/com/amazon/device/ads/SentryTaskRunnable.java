package com.amazon.device.ads;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.q5_2;

import io.sentry.g0_2;
import io.sentry.t3_2;

/**
 * Dispatches on opcode. Any value outside 0 to 2 needs a TestSuiteActivity target.
 */
public final class SentryTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public SentryTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdMRAIDInterstitialController.e((DTBAdMRAIDInterstitialController) target);
        return;

      case 1:
        q5_2.M((q5_2) target);
        return;

      case 2:
        t3_2 options = (t3_2) target;
        // Every registered observer receives each current option value in this fixed order. With
        // no observers, the case does nothing.
        for (g0_2 observer : options.getOptionsObservers()) {
          observer.f(options.getRelease());
          observer.d(options.getProguardUuid());
          observer.e(options.getSdkVersion());
          observer.b(options.getDist());
          observer.c(options.getEnvironment());
          observer.a(options.getTags());
        }
        return;

      default:
        TestSuiteActivity.c((TestSuiteActivity) target);
        return;
    }
  }
}
