// Stand-in for androidx.mediarouter's MediaRouteButton (the Cast button): a plain image button; CastButtonFactory
// gives it its tap (the device list).
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MediaRouteButton extends ImageButton {
    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
