/*
 * Long-pressing a view shows the media's name in a short toast through the owner's context. It
 * returns false, leaving the press unconsumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.cynotia.data.local.entity.Media;

public final class NameLongPressToastListener implements View.OnLongClickListener {
 public final MediaHolder owner;
 public final Media media;

 public NameLongPressToastListener(MediaHolder owner, Media media) {
  this.owner = owner;
  this.media = media;
 }

 @Override
 public final boolean onLongClick(View view) {
  MediaHolder owner = this.owner;
  // A null name shows as the text "null" instead of throwing.
  String text = "" + this.media.getName();
  Toast.makeText(owner.context, text, 0).show();
  return false;
 }
}
