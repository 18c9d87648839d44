// Stand-in for Vungle's error type.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int PLACEMENT_NOT_FOUND = 13;
    public static final int CONFIGURATION_ERROR = 3;

    private final int code;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.code = code;
    }

    public int getExceptionCode() { return code; }
}
