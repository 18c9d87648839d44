// Stand-in for Material's LinearProgressIndicator (material 1.3+, not in the 1.2.1 this build links): a plain ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context) { super(context); }

    public LinearProgressIndicator(Context context, AttributeSet attrs) { super(context, attrs); }
}
