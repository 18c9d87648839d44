// Stands in for javax.inject.Provider under an invented name.
package app.ui.listeners;

public interface ValueProvider<T> extends Provider<T> {
}
