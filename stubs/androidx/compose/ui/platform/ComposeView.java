// Compile-only stand-in for Jetpack Compose's ComposeView (the Compose runtime is not in this build): an empty FrameLayout.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public ComposeView(Context context) { super(context); }

    public ComposeView(Context context, AttributeSet attrs) { super(context, attrs); }
}
