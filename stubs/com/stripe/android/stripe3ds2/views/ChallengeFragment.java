// Compile-only stand-in for an SDK internal (com.stripe.android.stripe3ds2.views.ChallengeFragment) that only the library branches of merged classes reach.
package com.stripe.android.stripe3ds2.views;

import androidx.fragment.app.Fragment;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public class ChallengeFragment extends Fragment {
    public final ChallengeViewModel viewModel = new ChallengeViewModel();
    public ChallengeAction challengeAction;
}
