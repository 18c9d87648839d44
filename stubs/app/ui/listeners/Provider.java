// Stands in for javax.inject.Provider under an invented name.
package app.ui.listeners;

public interface Provider<T> extends javax.inject.Provider<T> {
}
