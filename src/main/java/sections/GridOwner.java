package sections;

import android.content.Context;

import lists.BaseListAdapter;

/** A screen that shows a list in a three-column grid: its context and the grid's adapter. */
public class GridOwner {
    public final Context context;
    public final BaseListAdapter adapter;

    public GridOwner(Context context, BaseListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /** The observer side of a GridOwner: the grid's list arrives for its host. */
    public static class Listener {
        public final GridOwner host;

        public Listener(GridOwner host) {
            this.host = host;
        }
    }
}
