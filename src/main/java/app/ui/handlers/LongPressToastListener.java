/*
 * Long-pressing a view shows the media's display name in a short toast through the holder's
 * context. It returns false, so the press is not consumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.cynotia.data.local.entity.Media;

public final class LongPressToastListener implements View.OnLongClickListener {
 public final MediaHolder holder;
 public final Media media;

 public LongPressToastListener(MediaHolder holder, Media media) {
  this.holder = holder;
  this.media = media;
 }

 @Override
 public final boolean onLongClick(View view) {
  MediaHolder holder = this.holder;
  // Concatenating onto "" makes a null display name show as "null" instead of throwing.
  String text = "" + this.media.getDisplayName();
  Toast.makeText(holder.context, text, 0).show();
  return false;
 }
}
