/*
 * Returns SheetConstant.Holder.INSTANCE from get, so every call yields the same object, and the
 * nested holder keeps one shared provider instance.
 */
package app.selmenix;

import constants.SheetConstant;

import app.ui.listeners.ValueFactory;

public final class ObjectConstantProvider implements ValueFactory {

    public ObjectConstantProvider() {
    }

    @Override
    public Object get() {
        return SheetConstant.Holder.INSTANCE;
    }

    public static final class ObjectConstantProviderHolder {
        public static final ObjectConstantProvider INSTANCE = new ObjectConstantProvider();
    }

}
