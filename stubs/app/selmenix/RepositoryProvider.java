// Compile-only stand-in for a Stripe SDK internal (app.selmenix.RepositoryProvider, a renamed customer-sheet component piece) that only the Stripe graph in app/selmenix reaches.
package app.selmenix;

import app.ui.listeners.Factory;

public class RepositoryProvider implements Factory<Object> {
    public RepositoryProvider(Object... args) {
    }

    @Override
    public Object get() {
        return null;
    }
}
