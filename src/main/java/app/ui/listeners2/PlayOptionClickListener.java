/*
 * Click handler that opens the link of the video at episodeIndex in the season through
 * AppUtils.openLink, using the fragment's context, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.AppUtils;
import app.media.response.Episode;
import app.media.response.StreamLink;

public final class PlayOptionClickListener implements View.OnClickListener {
  public final DetailsFragment.SourceSelector adHolder;
  public final Episode season;
  public final int episodeIndex;
  public final Dialog dialog;

  public PlayOptionClickListener(
      int episodeIndex, Dialog dialog, Episode season, DetailsFragment.SourceSelector adHolder) {
    this.adHolder = adHolder;
    this.season = season;
    this.episodeIndex = episodeIndex;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    Context context = adHolder.fragment.context;
    AppUtils.openLink(
        context, ((StreamLink) season.getVideos().get(episodeIndex)).getLink(), season);
    // hide keeps the dialog object, unlike dismiss, so it can be shown again.
    dialog.hide();
  }
}
