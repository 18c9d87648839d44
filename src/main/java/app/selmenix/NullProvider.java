/*
 * Always yields null from get, for a dependency slot that has no value, and the holder keeps one
 * shared provider.
 */
package app.selmenix;

import app.ui.listeners.ValueFactory;

public final class NullProvider implements ValueFactory {

    public NullProvider() {
    }

    @Override
    public Object get() {
        return null;
    }

    public static final class NullProviderHolder {
        public static final NullProvider INSTANCE = new NullProvider();
    }

}
