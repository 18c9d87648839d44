/*
 * Long-press handler for a media item that shows the item's name in a short toast, using the
 * holder's context.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.cynotia.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final Media media;
    public final MediaHolder holder;

    public MediaLongClickListener(MediaHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View it) {
       MediaHolder mediaHolder = this.holder;
       Toast.makeText(mediaHolder.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
       // Returning false leaves the long press unconsumed, so the view's other long-press handling
       // can still run.
       return false;
    }
}
