// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class CardUiModel {
    public static class AddCardUiModel {
        public static class Native {
        }
    }

    public static class PaymentSourceUiModel {
    }

    public static class OfferCardUiModel {
    }
}
