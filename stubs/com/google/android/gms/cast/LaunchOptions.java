// Stand-in for Cast launch options.
package com.google.android.gms.cast;

public class LaunchOptions {
    private boolean androidReceiverCompatible;

    public boolean getAndroidReceiverCompatible() { return androidReceiverCompatible; }

    public static class Builder {
        private final LaunchOptions options = new LaunchOptions();

        public Builder setAndroidReceiverCompatible(boolean compatible) { options.androidReceiverCompatible = compatible; return this; }

        public LaunchOptions build() { return options; }
    }
}
