// Compile-only stand-in for a Stripe SDK internal (app.selmenix.StoreProvider, a renamed customer-sheet component piece) that only the Stripe graph in app/selmenix reaches.
package app.selmenix;

import app.ui.listeners.Factory;

public class StoreProvider implements Factory<Object> {
    public StoreProvider(Object... args) {
    }

    @Override
    public Object get() {
        return null;
    }
}
