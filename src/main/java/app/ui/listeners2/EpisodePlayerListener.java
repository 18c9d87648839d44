package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/**
 * The in-app player row of a latest episode's player picker: the episode screen plays the quality
 * picked at index, and the picker is hidden.
 */
public final class EpisodePlayerListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final EpisodeDownloader downloader;

    public EpisodePlayerListener(int index, int mode, Dialog dialog, LatestEpisodes episode, ArrayList sources, EpisodeDownloader downloader) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.sources = sources;
        this.downloader = downloader;
    }

    @Override
    public void onClick(View view) {
        downloader.activity.playEpisode(episode, ((QualityOption) sources.get(index)).url);
        dialog.hide();
    }
}
