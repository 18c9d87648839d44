package app.selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with one selected row: ActionClickListener4 (kind 2) moves the selection to the tapped row,
 * refreshes the old and the new row and reports the new position to onSelected.
 */
public abstract class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition = RecyclerView.NO_POSITION;

    public abstract void onSelected(int position);
}
