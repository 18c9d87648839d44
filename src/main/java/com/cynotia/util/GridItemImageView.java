/*
 * Adds nothing to AppCompatImageView; the two constructors allow creation from code and from
 * layout XML.
 */
package com.cynotia.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A poster in a grid of titles. */
public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
