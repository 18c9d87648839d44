// Compile-only stand-in for a Stripe SDK internal (app.selmenix.CustomersScreenViewFactory, a renamed customer-sheet component piece) that only the Stripe graph in app/selmenix reaches.
package app.selmenix;

import app.ui.listeners.Factory;

public class CustomersScreenViewFactory implements Factory<Object> {
    public CustomersScreenViewFactory(Object... args) {
    }

    @Override
    public Object get() {
        return null;
    }
}
