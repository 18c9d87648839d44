// Stand-in for the Cast framework's options.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

/**
 * Unlike the real builder, build() returns the builder's single instance, so setter calls made
 * after it change options already built.
 */
public class CastOptions {
    private String receiverApplicationId;
    private LaunchOptions launchOptions;
    private CastMediaOptions castMediaOptions;
    private boolean remoteToLocalEnabled;

    public String getReceiverApplicationId() { return receiverApplicationId; }

    public LaunchOptions getLaunchOptions() { return launchOptions; }

    public CastMediaOptions getCastMediaOptions() { return castMediaOptions; }

    public boolean getRemoteToLocalEnabled() { return remoteToLocalEnabled; }

    public static class Builder {
        private final CastOptions options = new CastOptions();

        public Builder setReceiverApplicationId(String id) { options.receiverApplicationId = id; return this; }

        public Builder setLaunchOptions(LaunchOptions launchOptions) { options.launchOptions = launchOptions; return this; }

        public Builder setCastMediaOptions(CastMediaOptions mediaOptions) { options.castMediaOptions = mediaOptions; return this; }

        public Builder setRemoteToLocalEnabled(boolean enabled) { options.remoteToLocalEnabled = enabled; return this; }

        public CastOptions build() { return options; }
    }
}
