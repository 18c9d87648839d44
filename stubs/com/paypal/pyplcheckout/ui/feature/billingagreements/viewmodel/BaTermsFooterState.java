// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaTermsFooterState {
}
