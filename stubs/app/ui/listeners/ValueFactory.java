// Stands in for Dagger's Factory under an invented name.
package app.ui.listeners;

public interface ValueFactory<T> extends Factory<T> {
}
