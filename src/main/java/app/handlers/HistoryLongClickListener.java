/*
 * On a long press of a history row, shows the entry's title in a short toast and returns false, so
 * the long press is not marked as consumed.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.cynotia.data.local.entity.History;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final History history;
    public final HistoryFragment.HistoryFragmentHolder presenter;

    public HistoryLongClickListener(HistoryFragment.HistoryFragmentHolder holder, History history) {
        this.presenter = holder;
        this.history = history;
    }

    @Override
    public final boolean onLongClick(View view) {
        HistoryFragment.HistoryFragmentHolder holder = this.presenter;
        Context context = holder.fragment.context;
        String str = this.history.getTitle();
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        Toast.makeText(context, "" + str, 0).show();
        return false;
    }
}
