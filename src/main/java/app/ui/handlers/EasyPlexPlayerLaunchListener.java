/*
 * Click handler that starts the EasyPlexMainPlayer activity for a media item. It packs a
 * PlaybackRequest built from the media's id, name and slug, the stored key and index, and the
 * chosen link's provider, label and priority. The request goes under the extra easyplex_media_key
 * and the Media itself under movie, and the dialog that offered the choice is hidden once the
 * activity is started.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.media.links.MediaLink;

import app.media.playback.PlaybackRequest;

public final class EasyPlexPlayerLaunchListener implements View.OnClickListener {
    public final DetailsFragment.FeaturedHolder holder;
    public final Media media;
    public final String key;
    public final int index;
    public final MediaLink link;
    public final Dialog dialog;

    public EasyPlexPlayerLaunchListener(DetailsFragment.FeaturedHolder holder, Media media, String key, int index, MediaLink link, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.key = key;
        this.index = index;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment.FeaturedHolder featured = holder;
        String slug = media.getSlug();
        String name = media.getName();
        DetailsFragment owner = featured.owner;
        Intent intent = new Intent(owner.context, EasyPlexMainPlayer.class);
        String id = media.getId();
        MediaLink link = this.link;
        String provider = link.getProvider();
        String label = link.getLabel();
        int priority = link.getPriority();

        // The positions are fixed by PlaybackRequest.create. Name and key come before slug, index
        // follows the long run of nulls, and provider, label and priority are the last three. The
        // type string is always streaming. Swapping two String arguments would still compile but
        // would send the wrong values.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(id, null, null,
                "streaming", name, key, slug, null, null, null, null, null, null, null, null, null,
                null, index, null, null, 0, 0, null, null,
                0.0F, provider, label, priority));
        intent.putExtra("movie", media);
        owner.context.startActivity(intent);
        dialog.hide();
    }
}
