// Stand-in for Material's CircularProgressIndicator (material 1.3+, not in the 1.2.1 this build links): a plain ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
    public CircularProgressIndicator(Context context) { super(context); }

    public CircularProgressIndicator(Context context, AttributeSet attrs) { super(context, attrs); }
}
