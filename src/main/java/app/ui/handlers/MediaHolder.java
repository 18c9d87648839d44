package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A title's row in a list of titles: its listeners open the title's screen from the row's context and show the
 * title's name on a long press (LongPressToastListener, MediaLongClickListener, NameLongPressToastListener).
 */
public class MediaHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public MediaHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }
}
