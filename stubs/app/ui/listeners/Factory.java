<<<<<<< ours
// Stands in for Dagger's Factory under an invented name.
package app.ui.listeners;

public interface Factory<T> extends dagger.internal.Factory<T>, Provider<T> {
}
|||||||
=======
// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (a factory).
package app.ui.listeners;

public interface Factory<T> extends Provider<T> {
}
>>>>>>> theirs
