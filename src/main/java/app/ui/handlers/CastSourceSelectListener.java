/*
 * Handles a quality pick for a featured media item whose playback details were collected up front
 * into this listener's fields. If a cast session is connected, the first episode of the first
 * season is cast with the picked source url. Otherwise a player-chooser setting of 1 opens a
 * bottom dialog with four player options. Any other setting builds a PlaybackRequest from the
 * stored fields and starts EasyPlexMainPlayer with it. The owner task's adapter gives the
 * FeaturedHolder, whose owner holds the context, the app session settings, mediaGenre and the
 * shared playbackRequest field.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.streaming.StreamingDialogActionListener;

import java.util.ArrayList;

import app.details.DismissClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.playback.PlaybackRequest;
import app.hosts.models.QualityOption;

public final class CastSourceSelectListener implements DialogInterface.OnClickListener {
    /**
     * Its adapter field gives the FeaturedHolder that every branch of onClick uses.
     */
    private final DetailsFragment.FeaturedHolder.MediaSourceTask owner;
    /**
     * May be null; onClick treats null the same as a disconnected session.
     */
    private final CastSession castSession;
    private final Media media;
    private final String overview;
    private final String title;
    private final String type;
    private final String quality;
    private final String language;
    private final Integer year;
    private final String poster;
    private final String backdrop;
    private final String logo;
    private final String trailer;
    private final Integer episodeYear;
    private final String episodeName;
    private final Integer episodeIndex;
    private final float rating;
    private final int position;
    private final String subtitle;
    private final ArrayList<QualityOption> sources;
    private final String imdbId;
    private final String url;
    private final int seasonNumber;

    /**
     * The parameter order differs from the field order, so callers must match this exact sequence.
     * There is no type parameter: type is fixed to "1". The raw sources list must hold
     * QualityOption entries.
     */
    public CastSourceSelectListener(DetailsFragment.FeaturedHolder.MediaSourceTask item, CastSession castSession, Media media, ArrayList sources, String title, String quality, String language, Integer year, String overview, String poster, String backdrop, String logo, String trailer, String imdbId, int seasonNumber, String episodeName, Integer episodeYear, Integer episodeIndex, float rating, String subtitle, String url, int position) {
        this.owner = item;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.title = title;
        // This constant fills the type slot of the PlaybackRequest built in the direct-play
        // branch.
        this.type = "1";
        this.quality = quality;
        this.language = language;
        this.year = year;
        this.overview = overview;
        this.poster = poster;
        this.backdrop = backdrop;
        this.logo = logo;
        this.trailer = trailer;
        this.imdbId = imdbId;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.episodeYear = episodeYear;
        this.episodeIndex = episodeIndex;
        this.rating = rating;
        this.subtitle = subtitle;
        this.url = url;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String selectedQuality = this.quality;
        DetailsFragment.FeaturedHolder.MediaSourceTask item = this.owner;
        // holder.owner supplies the context, the settings, mediaGenre and the playbackRequest
        // field used below.
        DetailsFragment.FeaturedHolder holder = item.adapter;
        CastSession castSession = this.castSession;
        Media movie = this.media;
        ArrayList<QualityOption> sourceList = this.sources;
        String selectedLanguage = this.language;
        // Null and disconnected sessions both take the local branch; only a connected session
        // reaches the cast call at the end.
        if (castSession == null || !castSession.isConnected()) {
            // With chooser 1 every player listener receives the same source index, Media and
            // dialog. The EasyPlex listener also receives every stored metadata field.
            if (holder.owner.appSession.getSettings().getPlayerChooser() == 1) {
                final Dialog sourceDialog = new Dialog(holder.owner.context);
                WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(sourceDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowHelper.copyAttributes(sourceDialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                // The dialog sits at the bottom but fills the window in width and height.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = sourceDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = sourceDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexPlayer = sourceDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout castPlayer = sourceDialog.findViewById(R.id.webCast);
                vlcPlayer.setOnClickListener(new FeaturedVlcClickListener(item, sourceList, which, movie, sourceDialog));
                mxPlayer.setOnClickListener(new FeaturedMxPlayerClickListener(item, sourceList, which, movie, sourceDialog));
                castPlayer.setOnClickListener(new StreamingDialogActionListener(item, sourceList, which, movie, sourceDialog));
                // Apart from the two selected locals, the bare names passed here, such as title,
                // year, overview, url and position, are this listener's fields.
                easyPlexPlayer.setOnClickListener(new FeaturedEasyPlexClickListener(item, movie, title, selectedQuality, sourceList, which, selectedLanguage, year, overview, poster, backdrop, logo, trailer, imdbId, seasonNumber, episodeName, episodeYear, episodeIndex, rating, subtitle, url, position, sourceDialog));
                // The show and setAttributes pair is repeated after the close button gets its
                // listener.
                sourceDialog.show();
                sourceDialog.getWindow().setAttributes(layoutParams);
                final View closeButton = sourceDialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DismissClickListener(sourceDialog, 6));
                sourceDialog.show();
                sourceDialog.getWindow().setAttributes(layoutParams);
            } else {
                // `which` must be a valid index into sourceList, or get throws
                // IndexOutOfBoundsException before any intent is built.
                String url = sourceList.get(which).url;
                Media streamingDetailsResponse = this.media;
                String quality = this.quality;
                String language = this.language;
                Integer releaseYear = this.year;
                String overview = this.overview;
                String poster = this.poster;
                String backdrop = this.backdrop;
                String logoPath = this.logo;
                String trailerLink = this.trailer;
                String imdbId = this.imdbId;
                // The vote and the streaming title come from the Media itself, while everything
                // else in the request comes from the constructor arguments or the picked source.
                Integer vote = streamingDetailsResponse.getVote();
                String streamingTitle = streamingDetailsResponse.getTitle();
                int season = this.seasonNumber;
                String episodeTitle = this.episodeName;
                Integer episodeReleaseDate = this.episodeYear;
                Integer episodeNumber = this.episodeIndex;
                // Local names here do not describe their values. deviceFingerPrint holds
                // mediaGenre, streamingEpisodeNumber holds the media name and tmdbStreamingId
                // holds type. Only each value's position in the create call matters.
                String deviceFingerPrint = holder.owner.mediaGenre;
                String streamingEpisodeNumber = this.media.getName();
                float voteAverage = this.rating;
                String iso6392Subtitle = this.subtitle;
                // Two different urls reach the request. The picked source's url fills the sixth
                // slot, and this constructor-supplied url goes into a later slot.
                String episodeStorylineArtwork = this.url;
                String tmdbStreamingId = this.type;
                // The stored position becomes the last argument of create.
                int seekPosition = this.position;
                // The request is stored on holder.owner.playbackRequest, and that same object goes out as
                // the "easyplex_media_key" extra. The second, eighth and fifteenth slots are
                // always null.
                holder.owner.playbackRequest = PlaybackRequest.create(streamingDetailsResponse.getId(),  null, title, tmdbStreamingId, quality, url, language, null, releaseYear, overview, poster, backdrop, logoPath, trailerLink, null, imdbId, vote, season, streamingTitle, episodeTitle, episodeReleaseDate, episodeNumber, deviceFingerPrint, streamingEpisodeNumber, voteAverage, iso6392Subtitle, episodeStorylineArtwork, seekPosition);
                Intent intent = new Intent(holder.owner.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", holder.owner.playbackRequest);
                // The Media also travels under the "movie" key, so the player receives both the
                // request and the full item.
                intent.putExtra("movie", this.media);
                holder.owner.context.startActivity(intent);
            }
        } else {
            // Casting always uses the first episode of the first season. A Media with no seasons
            // or no episodes throws IndexOutOfBoundsException here, and the stored metadata fields
            // go unused on this path.
            holder.castSource(movie.getSeasons().get(0).getEpisodes().get(0), castSession, sourceList.get(which).url, movie);
        }
    }
}
