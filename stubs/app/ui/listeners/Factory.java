// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (a factory).
package app.ui.listeners;

public interface Factory<T> extends Provider<T> {
}
