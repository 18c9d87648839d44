/*
 * Factory that returns DefaultPublishableKeySource.INSTANCE after passing it through
 * Checks.requireProvided. PaymentSheetComponentImpl wraps Holder.INSTANCE as its publishable key
 * provider, which reaches the analytics factory and the link account stores.
 */
package injection;

import checks.Checks;

import app.ui.listeners.Factory;

import keys.DefaultPublishableKeySource;

public final class ConfigurationSingletonProvider implements Factory {
    public static final class Holder {
        public static final ConfigurationSingletonProvider INSTANCE;

        static {
            INSTANCE = new ConfigurationSingletonProvider();
        }
    }

    @Override
    public final Object get() {
        final DefaultPublishableKeySource keySource = DefaultPublishableKeySource.INSTANCE;
        Checks.requireProvided(keySource);
        return keySource;
    }
}
