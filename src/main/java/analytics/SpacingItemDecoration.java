/*
 * Gives each item of a grid offsets that leave even gaps of spacing pixels between columns and
 * between rows.
 */
package analytics;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Even gaps of {@code spacing} pixels between the items of a grid of {@code spanCount} columns. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public SpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position, such as for an item being removed, leaves all offsets at zero.
        if (position < 0) return;
        // The column is computed on the basis that each item fills one span.
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        // For example, with spanCount 3 and spacing 30, the columns get left/right 0/20, 10/10 and
        // 20/0, so each gap between neighbours sums to 30.
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Items in the first row get no top gap.
        if (position >= spanCount) outRect.top = spacing;
    }
}
