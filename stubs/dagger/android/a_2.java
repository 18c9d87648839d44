// Stands in for dagger.android's AndroidInjector under its shrunk name: a() is inject().
package dagger.android;

public interface a_2<T> extends AndroidInjector<T> {
    void a(T instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }
}
