// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

public class CountryPickerEvent {
}
