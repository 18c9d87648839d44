package app.ui.listeners2;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import app.handlers.LevelPlayRewardedHistoryListener;

/** Resumes the series from its History entry once the ironSource LevelPlay reward is earned; closing or failing plays nothing. */
public final class IronSourceRewardListener extends LevelPlayRewardedHistoryListener {
    public IronSourceRewardListener(SerieDetailsActivity activity, History history, Media media) {
        super(() -> activity.playHistory(history, media));
    }
}
