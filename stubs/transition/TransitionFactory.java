// Stands in for Glide's cross-fade transition options under an invented name.
package transition;

public final class TransitionFactory {
    public static b9.j_2 create() {
        return b9.j_2.c();
    }
}
