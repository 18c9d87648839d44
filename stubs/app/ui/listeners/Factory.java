// Stands in for Dagger's Factory under an invented name.
package app.ui.listeners;

public interface Factory<T> extends dagger.internal.Factory<T>, Provider<T> {
}
