// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardAlertViewState {
}
