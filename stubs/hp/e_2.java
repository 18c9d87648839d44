// Stands in for Dagger's Factory (dagger.internal.Factory) under its shrunk name.
package hp;

public interface e_2<T> extends dagger.internal.Factory<T>, i_2<T> {
}
