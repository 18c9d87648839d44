package b6;

/**
 * Outlined helper: the page key after the given one.
 */
public final class m_2 {
    public static Integer f(Integer key, int step) {
        return key + step;
    }
}
