// Stands in for Dagger's MembersInjector under its shrunk name (an injector with no members injects nothing).
package fp;

public interface b_2<T> extends dagger.MembersInjector<T> {
    @Override
    default void injectMembers(T instance) {
    }
}
