// Stands in for Dagger's Provider (the injector-map provider type) under its shrunk name.
package hp;

public interface i_2<T> extends fr.a_2<T> {
}
