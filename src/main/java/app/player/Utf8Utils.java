package app.player;

import com.google.android.exoplayer2.util.Util;

/**
 * UTF-8 validation helpers and a device check flag.
 */
public final class Utf8Utils {

    public static Utf8Utils instance;
    public static boolean enabled = true;
    /**
     * Returns true when {@link #enabled} is set, otherwise only on Xiaomi "once" devices.
     */
    public static boolean isXiaomiOnceDevice() {
        // enabled defaults to true, so the device comparison is reached only after enabled is
        // cleared.
        return enabled || ("Xiaomi".equals(Util.MANUFACTURER) && "once".equals(Util.DEVICE));
    }


    /**
     * Called when input ends inside a multi-byte sequence. index is one past the lead byte, and
     * limit-index (0 to 2) is how many bytes follow it. Returns -1 for malformed input, otherwise
     * the available bytes XOR-packed with the lead in the low byte.
     */
    public static int incompleteCodePoint(byte[] bytes, final int index, final int limit) {
        // this code requires 1 or 2 more bytes, check availability
        switch (limit-index) {
            case 0:
                // byte(arg-1) can only be a leading byte -> incomplete
                return bytes[index-1] > (byte) 0xF4 ? -1 : bytes[index-1];
            case 1:
                // byte(arg-1) is a potential leading byte, byte(index) a potential complete character
                return combineContinuation(bytes[index-1], bytes[index]);
            case 2:
                // byte(arg-1) is a potential leading byte, byte(index),byte(index+1) the rest.
                byte b1 = bytes[index-1];
                byte b2 = bytes[index];
                byte b3 = bytes[index+1];
                if (b1 > (byte)0xF4 ||
                        b2 > (byte) 0xBF ||
                        b3 > (byte) 0xBF) {
                    return -1;
                }
                return b1 ^ (b2 << 8) ^ (b3 << 16);
        }
        // Reached only when limit-index is not 0, 1 or 2. Callers must stop calling before that.
        throw new AssertionError();
    }

    public static int combineContinuation(int byte1, int byte2) {
        return byte1 <= (byte) 0xF4 &&
                byte2 <= (byte) 0xBF ?
                byte1 ^ (byte2<<8) : -1;
    }

    /**
     * The result is not an index. It is 0 when the whole range is well formed or empty, -1 on
     * malformed input, and another value when the input ends mid-sequence.
     */
    public static int findMalformedIndex(byte[] bytes, int index, final int limit) {
        // Fast path: ASCII bytes are non-negative as signed bytes.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int byte1 = bytes[index++];
            if (byte1 < 0) {
                // Leads below 0xE0 start two-byte sequences. 0xC0 and 0xC1 (overlong) and stray
                // continuation bytes are all below (byte) 0xC2 and return -1.
                if (byte1 < (byte) 0xE0) {
                    if (index >= limit) {
                        // A truncated two-byte sequence returns the lead byte itself, which is
                        // negative.
                        return byte1;
                    }
                    // single byte follow expected
                    if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                        return -1;
                    }
                } else if (byte1 < (byte) 0xF0) {
                    // A three-byte lead needs two more bytes. With fewer, the incomplete state is
                    // reported instead of reading past limit.
                    if ((index+1) >= limit) {
                        return incompleteCodePoint(bytes, index, limit);
                    }
                    int byte2 = bytes[index++];
                    // double byte for E0 requires more care
                    if (byte2 > (byte) 0xBF ||
                            (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0) ||
                            (byte1 == (byte) 0xED && (byte) 0xA0 <= byte2) || // surrogate
                            bytes[index++] > (byte) 0xBF) {
                        return -1;
                    }
                } else {
                    // A four-byte lead needs three more bytes.
                    if ((index+2) >= limit) {
                        return incompleteCodePoint(bytes, index, limit);
                    }
                    int byte2 = bytes[index++];
                    // Examples of the plane check: F0 90 and F4 8F pass, while F0 8F and F4 90
                    // yield a nonzero shift and return -1.
                    if (byte2 > (byte) 0xBF ||
                            // Check that 1 <= plane <= 16.  Tricky optimized form of:
                            //   if (b1 > (byte) 0xF4 ||
                            //       b2 < (byte) 0x90 ||
                            //       b2 > (byte) 0xBF)
                            ((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30 != 0 || // plane
                            // this byte's range checked below
                            bytes[index++] > (byte) 0xBF || // third byte
                            bytes[index++] > (byte) 0xBF) { // fourth byte
                        return -1;
                    }
                }
            }
        }
        return 0;
    }


}
