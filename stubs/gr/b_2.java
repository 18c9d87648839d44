// Stands in for a Glide blur transformation (radius, sampling) under its shrunk name.
package gr;

public final class b_2 extends transformations.BlurEffect {
    public b_2(int radius, int sampling) {
        super(radius, sampling);
    }
}
