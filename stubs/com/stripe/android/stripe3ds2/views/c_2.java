// Compile-only stand-in for an SDK internal (com.stripe.android.stripe3ds2.views.c_2) that only the library branches of merged classes reach.
package com.stripe.android.stripe3ds2.views;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public class c_2 {
    private final ChallengeViewModel viewModel = new ChallengeViewModel();
    private ChallengeAction action;

    public ChallengeViewModel n() { return viewModel; }

    public ChallengeAction j() { return action; }
}
