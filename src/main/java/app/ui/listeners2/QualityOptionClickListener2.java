/*
 * Click handler for the built-in player button of the stream dialog. It takes the URL of the
 * quality option at sourceIndex and starts that stream for the video at episodeIndex. The start
 * goes through the selector reached via qualityHolder, and the dialog is hidden afterwards.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;

public final class QualityOptionClickListener2 implements View.OnClickListener {
  public final QualitySelectionCallback qualityHolder;
  public final Episode season;
  public final int episodeIndex;
  public final ArrayList sources;
  public final int sourceIndex;
  public final Dialog dialog;

  public QualityOptionClickListener2(
      QualitySelectionCallback qualityHolder,
      Episode season,
      int episodeIndex,
      ArrayList sources,
      int sourceIndex,
      Dialog dialog) {
    this.qualityHolder = qualityHolder;
    this.season = season;
    this.episodeIndex = episodeIndex;
    this.sources = sources;
    this.sourceIndex = sourceIndex;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    QualitySelectionCallback holder = this.qualityHolder;
    // QualitySelectionCallback builds this with sourceIndex 0, so there it plays the first option;
    // an index past the end of sources throws.
    String sourceUrl = ((QualityOption) sources.get(sourceIndex)).url;
    List<StreamLink> videos = season.getVideos();
    StreamLink stream = videos.get(episodeIndex);
    holder.adHolder.startStream(episodeIndex, season, stream, sourceUrl);
    dialog.hide();
  }
}
