/*
 * Supplies Boolean.FALSE through ValueFactory; SelmeNixComponent and SwitchingProvider's
 * no-argument constructor both use the holder's shared instance.
 */
package app.selmenix;

import app.ui.listeners.ValueFactory;

public final class FalseConstantProvider implements ValueFactory {


    @Override
    public Object get() {

        return Boolean.FALSE;
    }


    public static final class FalseConstantProviderHolder {
        public static final FalseConstantProvider INSTANCE = new FalseConstantProvider();
    }

}
