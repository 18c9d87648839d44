package com.cynotia.ui.downloadmanager.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The header row of an expandable section: it shows (activated) whether the section under it is open. */
public class ExpansionHeader extends LinearLayout {
    public boolean expanded;

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        setActivated(expanded);
    }
}
