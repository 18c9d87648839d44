package app.units;

/** Packs a unit type (high 32 bits) and a float value (low 32 bits) into one long. */
public final class UnitPacker {

    private UnitPacker() {
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
