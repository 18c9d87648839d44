// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaInfoHeaderState {
}
