/*
 * Sends the serie's name, formatted into the share text, as a plain-text ACTION_SEND intent
 * through the system chooser.
 */
package medialisteners;

import android.content.Intent;
import android.view.View;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

/** App click listener the shrinker kept under this name. Kind 1: the serie's share button shares its name. */
public final class ShareClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public ShareClickListener(SerieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.movie_share_text, media.getName()));
        // createChooser makes the system ask for the target app on every share, and titles that
        // prompt with the share label.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.movie_share)));
    }
}
