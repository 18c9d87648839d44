// Compile-only stand-in for an SDK internal (com.stripe.android.stripe3ds2.views.ChallengeActivity) that only the library branches of merged classes reach.
package com.stripe.android.stripe3ds2.views;

import android.app.Activity;

public class ChallengeActivity extends Activity {
    private final ChallengeViewModel viewModel = new ChallengeViewModel();

    public ChallengeViewModel J() { return viewModel; }
}
