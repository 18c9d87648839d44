package app.units;

/** Reads the parts of a value packed by {@link UnitPacker}. */
public final class PackedUnit {

    private PackedUnit() {
    }

    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
