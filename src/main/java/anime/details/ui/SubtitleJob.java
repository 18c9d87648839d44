package anime.details.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.cynotia.R;

import app.media.response.Episode;

/**
 * The subscribe dialog's "watch an ad": the rewarded ad loaded by the adapter is shown, and its reward plays the
 * episode (isAdsUnlock) or opens its downloads. Without a loaded ad nothing unlocks.
 */
public final class SubtitleJob implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final boolean isAdsUnlock;
    public final Dialog dialog;

    public SubtitleJob(EpisodeAdapter.EpisodeViewHolder holder, Episode episode, int position, boolean isAdsUnlock, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.isAdsUnlock = isAdsUnlock;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeAdapter adapter = holder.adapter;
        dialog.dismiss();
        if (adapter.googleRewardedAd == null) {
            adapter.loadRewardedAd();
            Toast.makeText(adapter.context, R.string.anime_ad_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.googleRewardedAd.show((Activity) adapter.context, reward -> {
            adapter.googleRewardedAd = null;
            if (isAdsUnlock) {
                holder.resolvePlaybackSource(episode, position);
            } else {
                EpisodeAdapter.startDownload(adapter, episode);
            }
        });
    }
}
