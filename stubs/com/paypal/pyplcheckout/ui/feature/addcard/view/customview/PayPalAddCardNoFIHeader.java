// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

public class PayPalAddCardNoFIHeader {
}
