package util;

import java.util.Arrays;

/** Byte array helpers for the payload classes. */
public final class ByteArrays {

    private ByteArrays() {
    }

    /** A copy of the bytes, so later changes to the source do not reach the holder; null stays null. */
    public static byte[] copy(byte[] bytes) {
        return bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
    }
}
