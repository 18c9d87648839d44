// Stand-in for PayPal Checkout's settings.
package com.paypal.checkout.config;

public class SettingsConfig {
    private final boolean loggingEnabled;
    private final boolean showWebCheckout;

    public SettingsConfig(boolean loggingEnabled, boolean showWebCheckout) {
        this.loggingEnabled = loggingEnabled;
        this.showWebCheckout = showWebCheckout;
    }

    public boolean getLoggingEnabled() { return loggingEnabled; }

    public boolean getShowWebCheckout() { return showWebCheckout; }
}
