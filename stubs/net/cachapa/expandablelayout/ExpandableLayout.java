// Stands in for net.cachapa:expandable-layout's ExpandableLayout, under the shrunk names the app calls:
// g is the state (0 collapsed, 1 collapsing, 2 expanding, 3 expanded), a(expand) sets it, without animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public int g;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void a(boolean expand) {
        g = expand ? 3 : 0;
        setVisibility(expand ? View.VISIBLE : View.GONE);
    }
}
