// Compile-only stand-in for Jetpack Compose's colour-space transfer function (androidx.compose.ui.graphics.colorspace,
// not in the build), which only the library branch of the merged app.listeners.MultiCallback implements.
package colorspace;

public interface TransferFunction {
    double apply(double x);
}
