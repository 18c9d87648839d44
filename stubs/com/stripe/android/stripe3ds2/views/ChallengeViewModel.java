// Compile-only stand-in for an SDK internal (the 3-D Secure challenge view model) that only the library branches of merged classes reach.
package com.stripe.android.stripe3ds2.views;

import androidx.lifecycle.MutableLiveData;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public class ChallengeViewModel {
    public final MutableLiveData<ChallengeAction> _submitClicked = new MutableLiveData<>();
    public final MutableLiveData<ChallengeAction> i = _submitClicked;

    public void c(ChallengeAction action) { _submitClicked.postValue(action); }
}
