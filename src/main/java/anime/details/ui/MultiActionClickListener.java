/*
 * One click handler shared by three screens, with action deciding how target and data are cast.
 * Action 0 opens SettingsActivity from an episode view holder and dismisses the Dialog passed as
 * data. Action 1 opens a cast member's Instagram profile from CastDetailsActivity, or shows a
 * toast when no id is set. Any other action opens MovieDetailsActivity for the Media held in data.
 */
package anime.details.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.casts.CastDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.settings.SettingsActivity;

import app.ui.handlers.MediaHolder;
import model.Credits;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;
    public final Object data;

    public MultiActionClickListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                viewHolder.episodeAdapter.context.startActivity(new Intent(viewHolder.episodeAdapter.context, SettingsActivity.class));
                ((Dialog) data).dismiss();
                break;
            case 1:
                CastDetailsActivity activity = (CastDetailsActivity) target;
                int defaultValue = CastDetailsActivity.DEFAULT_VALUE;
                Credits cast = (Credits) data;
                // Only a null id counts as missing; an empty id still opens the base profile URL
                // with nothing appended.
                if (cast.getInstagramId() != null) {
                    StringBuilder url = new StringBuilder().append("https://www.instagram.com/");
                    String instagramId = cast.getInstagramId();
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.append(instagramId).toString())));
                } else {
                    Toast.makeText(activity, "No Instagram Found", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                MediaHolder holder = (MediaHolder) target;
                Intent intent = new Intent(holder.context, MovieDetailsActivity.class);
                // The putExtra overload taking a Media requires Media to be Parcelable or
                // Serializable for this line to compile.
                intent.putExtra("movie", (Media) data);
                holder.context.startActivity(intent);
                return;
        }
    }
}
