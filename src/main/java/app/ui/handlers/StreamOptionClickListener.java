/*
 * Handles a pick from the stream-option list of a featured media item. It always uses the first
 * episode of the first season, and the clicked index selects one of that episode's videos. It
 * stores the video's header and user agent in shared constants, gathers episode details and
 * records a genre on the fragment. One route is then taken, in order: embedded links open an embed
 * screen, supported hosts are resolved through the fragment's ad builder, a connected Cast session
 * casts the link, player setting 1 shows a bottom sheet of choices, and otherwise the main player
 * starts.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.applovin.impl.mv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EmbedActivity;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import analytics.AppConstants;
import anime.details.ui.AvailabilityClickListener;
import app.ads.DialogButtonClickListener;
import app.handlers.MultiModeCastClickListener;
import app.handlers.MultiModeClickListener;
import app.media.extractor.AdBuilder;
import app.media.playback.PlaybackRequest;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {

    public final DetailsFragment.FeaturedHolder holder;
    public final Media media;
    public final CastSession castSession;

    public StreamOptionClickListener(DetailsFragment.FeaturedHolder holder, Media media, CastSession castSession) {
        this.holder = holder;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        // A header or user agent on the chosen video replaces the shared StreamHeaders value
        // when it is non-empty. Otherwise the value stored by an earlier choice is cleared.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHeader() != null
                && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHeader().isEmpty()) {
            AppConstants.referer = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHeader();
        } else {
            AppConstants.referer = null;
        }
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent() != null
                && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent().isEmpty()) {
            AppConstants.userAgent = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent();
        } else {
            AppConstants.userAgent = null;
        }

        // Every read below goes through seasons.get(0) and episodes.get(0). An item with no season
        // or episode throws IndexOutOfBoundsException, and so does an index past the videos list.
        String seasonId = String.valueOf(media.getSeasons().get(0).getId());
        Integer episodeIdInteger = com.adjust.sdk.e_2.b(media.getSeasons().get(0).getEpisodes().get(0));
        String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
        String episodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
        // seasonNumber and seasonLabel hold the same value, and currentEpisodeId equals episodeId.
        // Each copy fills its own argument slot below.
        String seasonLabel = media.getSeasons().get(0).getSeasonNumber();
        String currentEpisodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String stillPath = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
        // The vote average arrives as a string. A non-numeric value throws NumberFormatException
        // and null throws NullPointerException, both before any route is chosen.
        float voteAverage = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
        String server = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getServer();
        // The appended parts add the episode number, then " : ", then the episode name.
        String episodeTitle = mv_2.g("S0", seasonNumber, "E")
                .append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())
                .append(" : ")
                .append(media.getSeasons().get(0).getEpisodes().get(0).getName())
                .toString();
        String posterPath = media.getPosterPath();
        Integer startMarker = media.getSeasons().get(0).getEpisodes().get(0).getStartMarker();
        Integer endMarker = media.getSeasons().get(0).getEpisodes().get(0).getEndMarker();
        int hls = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHls();

        DetailsFragment fragment = holder.fragment;

        // Only the last genre's name is kept
        for (Genre genre : media.getGenres()) {
            // With an empty genre list the field keeps whatever value it already had, and that
            // value goes into the playback request.
            fragment.mediaGenre = genre.getName();
        }

        // Because the checks run in this order, an embed flag of 1 wins even when the video is
        // also a supported host or a Cast session is connected.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getEmbed() == 1) {
            Intent intent = new Intent(fragment.context, EmbedActivity.class);
            intent.putExtra("link",
                    media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
            fragment.context.startActivity(intent);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getSupportedHosts() == 1) {
            AdBuilder ad = fragment.adBuilder;
            // The callback is set before resolve so the resolved links reach the playback task
            // built for this media and index.
            ad.callback = new DetailsFragment.FeaturedHolder.PlaybackLaunchTask(holder, castSession, media, index);
            ad.resolve(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            holder.castSource(
                    media.getSeasons().get(0).getEpisodes().get(0),
                    castSession,
                    media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(),
                    media
            );
        } else if (fragment.appSession.getSettings().getPlayerSelection() == 1) {
            // A new dialog is built on every pick, so no earlier sheet is reused.
            Dialog bottomSheet = new Dialog(fragment.context);
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(
                    e00.e(bottomSheet, 1, R.layout.dialog_bottom_stream, false),
                    0
            );
            DialogWindowHelper.copyAttributes(bottomSheet, params);
            // Gravity 80 anchors the sheet at the bottom, and the window fills its parent in both
            // directions.
            params.gravity = 80;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = bottomSheet.findViewById(R.id.vlc);
            LinearLayout mxplayer = bottomSheet.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = bottomSheet.findViewById(R.id.easyplexPlayer);
            LinearLayout web = bottomSheet.findViewById(R.id.webCast);

            vlc.setOnClickListener(new AvailabilityClickListener(holder, media, index, bottomSheet, 1));
            mxplayer.setOnClickListener(new MultiModeClickListener(holder, media, index, bottomSheet, 1));
            web.setOnClickListener(new MultiModeCastClickListener(holder, media, index, bottomSheet, 1));
            // Only the in-app player row receives the precomputed episode details. The other three
            // rows get just the holder, media, index, sheet and a mode value of 1.
            easyplex.setOnClickListener(new EasyPlexPlayerClickListener(
                    holder,
                    media,
                    server,
                    episodeTitle,
                    index,
                    stillPath,
                    episodeIdInteger,
                    seasonNumber,
                    currentEpisodeId,
                    seasonId,
                    episodeName,
                    seasonLabel,
                    episodeId,
                    hls,
                    posterPath,
                    startMarker,
                    endMarker,
                    voteAverage,
                    bottomSheet
            ));

            bottomSheet.show();
            // Window attributes are set after show, when the dialog window is in use.
            bottomSheet.getWindow().setAttributes(params);

            bottomSheet.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonClickListener(bottomSheet, 3));
            bottomSheet.show();
            bottomSheet.getWindow().setAttributes(params);
        } else {
            // The request is stored on the fragment, then passed in the intent under
            // "easyplex_media_key", with the media under "movie". The literal "1" and the three
            // nulls fill slots this route does not supply. The DRM values come from the chosen
            // video.
            fragment.playbackRequest = PlaybackRequest.create(
                    media.getId(),
                    null,
                    server,
                    "1",
                    episodeTitle,
                    media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(),
                    stillPath,
                    null,
                    episodeIdInteger,
                    seasonNumber,
                    currentEpisodeId,
                    seasonId,
                    episodeName,
                    seasonLabel,
                    null,
                    episodeId,
                    media.getPremium(),
                    hls,
                    String.valueOf(media.getStreamFlag()),
                    posterPath,
                    startMarker,
                    endMarker,
                    fragment.mediaGenre,
                    media.getName(),
                    voteAverage,
                    media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrmUuid(),
                    media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrmLicenceUri(),
                    media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrm()
            );

            Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", fragment.playbackRequest);
            intent.putExtra("movie", media);
            fragment.context.startActivity(intent);
        }
    }
}
