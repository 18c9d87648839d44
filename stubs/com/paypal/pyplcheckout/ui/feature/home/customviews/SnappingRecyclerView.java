// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class SnappingRecyclerView {
    public static boolean b(Object view, Object event) {
        return false;
    }

    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }
}
