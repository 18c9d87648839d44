// Stands in for the image picker library's image source choice (not served) under its shrunk name.
package vb;

public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
