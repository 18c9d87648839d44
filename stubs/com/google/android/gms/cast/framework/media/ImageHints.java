// Stand-in for the Cast framework's image hints.
package com.google.android.gms.cast.framework.media;

public class ImageHints {
    private final int type;
    private final int width;
    private final int height;

    public ImageHints(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public int getType() { return type; }

    public int getWidthInPixels() { return width; }

    public int getHeightInPixels() { return height; }
}
