/*
 * Declares an empty b_2 implementation for SettingsViewModel, with no members.
 */
package com.cynotia.ui.viewmodels;

import fp.b_2;

public final class SettingsViewModel_MembersInjector implements b_2<SettingsViewModel> {}
