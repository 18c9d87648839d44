package state;

/**
 * A state kept once per class by app.viewmodel2.ViewModelFactory; a subclass needs a public
 * no-argument constructor to be made there.
 */
public abstract class BaseState {
}
