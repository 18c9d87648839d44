<<<<<<< ours
// Stands in for Dagger's Factory under an invented name.
package app.ui.listeners;

public interface ValueFactory<T> extends Factory<T> {
}
|||||||
=======
// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (a factory).
package app.ui.listeners;

public interface ValueFactory<T> extends Factory<T> {
}
>>>>>>> theirs
