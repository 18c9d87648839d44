/*
 * Performs one deferred call on a single target, chosen by opcode. Values 0 to 7 each pick a
 * branch, and anything else runs the default, which expects a TestSuiteActivity. Each branch casts
 * the target to its type, so a mismatch throws ClassCastException when run() executes.
 */
package com.amazon.device.ads;

import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFd1pSDK;
import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.inmobi.ads.controllers.b_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.q5_2;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;

public final class FallbackTaskRunnable implements Runnable {
  public final Object target;
  public final int opcode;

  public FallbackTaskRunnable(Object target, int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (opcode) {
      case 0:
        DTBAdRequest.a((DTBAdRequest) target);
        return;

      case 1:
        com.applovin.impl.sdk.j_2.r((com.applovin.impl.sdk.j_2) target);
        return;

      case 2:
        // The target is cast to AFd1pSDK but passed to a static method declared on AFb1tSDK, so
        // callers using opcode 2 must supply an AFd1pSDK.
        AFb1tSDK.a((AFd1pSDK) target);
        return;

      case 3:
        AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) target);
        return;

      case 4:
        FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) target);
        return;

      case 5:
        q5_2.I((q5_2) target);
        return;

      case 6:
        PayPalAddressBookInfoView.a((PayPalAddressBookInfoView) target);
        return;

      case 7:
        b_2.a((b_2) target);
        return;

      default:
        TestSuiteActivity.d((TestSuiteActivity) target);
        return;
    }
  }
}
