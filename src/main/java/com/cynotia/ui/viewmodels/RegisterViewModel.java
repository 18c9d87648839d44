package com.cynotia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import kq.a_2;

/**
 * Holds no data of its own; it only owns disposables, and onCleared calls d() on them.
 */
public class RegisterViewModel extends ViewModel {
    public final a_2 disposables = new a_2();

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
