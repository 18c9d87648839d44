/*
 * Supplies Boolean.FALSE through the ValueFactory interface, and the nested holder class keeps one
 * shared provider instance.
 */
package app.selmenix;

import app.ui.listeners.ValueFactory;

public final class BooleanFalseProvider implements ValueFactory {


    public BooleanFalseProvider() {

    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }

    public static final class BooleanFalseProviderHolder {
        public static final BooleanFalseProvider INSTANCE = new BooleanFalseProvider();
    }
}
