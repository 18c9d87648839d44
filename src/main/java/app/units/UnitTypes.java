package app.units;

/** Unit types of packed values (1L << 32 is sp). */
public final class UnitTypes {

    private UnitTypes() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
