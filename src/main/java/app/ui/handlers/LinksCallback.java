package app.ui.handlers;

import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;

public final class LinksCallback implements AdBuilder.ActionCallback {
    public final LatestEpisodes episode;
    public final CastController.CastHolder holder;

    public LinksCallback(CastController.CastHolder holder, LatestEpisodes serverLinks) {
        this.holder = holder;
        this.episode = serverLinks;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> links, boolean isMulti) {
        LatestEpisodes episode = this.episode;
        CastController.CastHolder holder = this.holder;
        if (isMulti) {
            if (links != null) {
                // The labels keep the order of links, so a dialog position maps back to the same
                // QualityOption.
                var items = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    items[i] = links.get(i).quality;
                }

                var dialog = new androidx.appcompat.app.e_2.a_2(holder.controller.context, R.style.MyAlertDialogTheme);
                dialog.setTitle(holder.controller.context.getString(R.string.select_qualities));
                dialog.a.m = true;
                dialog.c(items, new PlayerChoiceClickListener(this, links, episode));
                dialog.m();
            } else {
                Toast.makeText(holder.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Both are zero: s is passed to playStream and e selects the first link, so links must
            // be non-null and non-empty here.
            int s = 0;
            int e = 0;
            holder.playStream(s, episode, links.get(e).url);
            nz.a_2.a.f("URL IS :%s", links.get(e).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(holder.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
