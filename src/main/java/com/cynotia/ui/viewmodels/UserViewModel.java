package com.cynotia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Carries no state, although its factory still resolves three providers.
 */
public class UserViewModel extends ViewModel {}
