// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (a provider).
package app.ui.listeners;

public interface Provider<T> extends javax.inject.Provider<T> {
}
