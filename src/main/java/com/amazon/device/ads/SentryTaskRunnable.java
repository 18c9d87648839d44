/*
 * Runs one deferred call on its target, chosen by opcode. Opcodes 0 and 1 pass the cast target to
 * a static method, and opcode 2 copies option values to observers. Any other value runs the
 * default on a TestSuiteActivity.
 */
package com.amazon.device.ads;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.q5_2;

import io.sentry.IOptionsObserver;
import io.sentry.SentryOptions;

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
        SentryOptions options = (SentryOptions) target;
        // Each observer receives the release, ProGuard UUID, SDK version, dist, environment and
        // tags, read from the options when run() executes. With no observers, the loop does
        // nothing.
        for (IOptionsObserver observer : options.getOptionsObservers()) {
          observer.setRelease(options.getRelease());
          observer.setProguardUuid(options.getProguardUuid());
          observer.setSdkVersion(options.getSdkVersion());
          observer.setDist(options.getDist());
          observer.setEnvironment(options.getEnvironment());
          observer.setTags(options.getTags());
        }
        return;

      default:
        TestSuiteActivity.c((TestSuiteActivity) target);
        return;
    }
  }
}
