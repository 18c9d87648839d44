/*
 * Reacts to a pick in a featured title's quality list, where which is the chosen option's position
 * in sources. A connected cast session receives the chosen url for casting. Otherwise the saved
 * player type decides between opening a bottom dialog of player buttons and building a
 * PlaybackRequest to start the in-app player activity directly. The many metadata fields are
 * carried unchanged from construction into that request, or into the StreamChoiceHolder behind one
 * of the buttons.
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
import com.paypal.pyplcheckout.ui.utils.b_2;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.playback.PlaybackRequest;
import app.hosts.models.QualityOption;
import app.media.response.Episode;
import app.ui.listeners2.DialogDismissListener;
import app.ui.listeners2.StreamSourceClickListener;

import java.util.ArrayList;

public final class StreamSourceClickListener2 implements DialogInterface.OnClickListener {
    public final DetailsFragment.FeaturedHolder.MediaSourceTask holder;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList sources;
    /**
     * Selects the video entry of the first episode, which gives its server, HLS flag and DRM
     * values. It is separate from which, which selects the url.
     */
    public final int index;
    public final String mediaType;
    public final String name;
    public final String posterPath;
    public final Integer year;
    public final String overview;
    public final String genres;
    public final String cast;
    public final String rating;
    public final String streamUrl;
    public final String subtitle;
    public final String duration;
    /**
     * Both are unboxed in the direct-launch branch, so they must be non-null there, or a
     * NullPointerException follows.
     */
    public final Integer startPosition;
    public final Integer endPosition;
    /**
     * Passed through unchanged to both StreamChoiceHolder and PlaybackRequest.create.
     */
    public final float playbackSpeed;

    public StreamSourceClickListener2(
            DetailsFragment.FeaturedHolder.MediaSourceTask holder,
            CastSession castSession,
            Media media,
            ArrayList sources,
            int index,
            String name,
            String posterPath,
            Integer year,
            String overview,
            String genres,
            String cast,
            String rating,
            String streamUrl,
            String subtitle,
            String duration,
            Integer startPosition,
            Integer endPosition,
            float playbackSpeed) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.index = index;
        // Not a constructor parameter: every instance reports the type "anime" to
        // PlaybackRequest.create.
        this.mediaType = "anime";
        this.name = name;
        this.posterPath = posterPath;
        this.year = year;
        this.overview = overview;
        this.genres = genres;
        this.cast = cast;
        this.rating = rating;
        this.streamUrl = streamUrl;
        this.subtitle = subtitle;
        this.duration = duration;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The holder's adapter gives access to the fragment, its session and castSource.
        DetailsFragment.FeaturedHolder adapter = this.holder.adapter;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList sources = this.sources;
        String drmUuid;
        String drmLicenceUri;
        int drm;
        // A session that exists but is not connected falls through to local playback, as does a
        // null one.
        if (castSession != null && castSession.isConnected()) {
            // Casting always uses the first episode of the first source group; only the url varies
            // with which.
            Episode episode = (Episode) media.getSourceGroups().get(0).getEpisodes().get(0);
            String url = ((QualityOption) sources.get(which)).url;
            // castSource receives the episode, the connected session, the chosen url and the
            // media, and nothing else happens here after it returns.
            adapter.castSource(episode, castSession, url, media);
        } else {
            // The player type is read again on every pick, so a changed setting applies to the
            // next choice.
            int playerType = adapter.fragment.appSession.getPreferences().getPlayerType();
            int index = this.index;
            String name = this.name;
            String posterPath = this.posterPath;
            Integer year = this.year;
            String overview = this.overview;
            String genres = this.genres;
            String cast = this.cast;
            String rating = this.rating;
            String streamUrl = this.streamUrl;
            String subtitle = this.subtitle;
            String duration = this.duration;
            Integer startPosition = this.startPosition;
            Integer endPosition = this.endPosition;
            float playbackSpeed = this.playbackSpeed;
            DetailsFragment activity = adapter.fragment;
            // Player type 1 lets the user choose the player from a bottom dialog
            if (playerType == 1) {
                Dialog dialog = new Dialog(activity.context);
                WindowManager.LayoutParams params = AppHelpers.setWindowColor(
                        e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowHelper.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                // -1 makes the dialog fill the width and height (MATCH_PARENT), anchored at the
                // bottom.
                params.width = -1;
                params.height = -1;
                LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = dialog.findViewById(R.id.webCast);

                // Each of the four button listeners receives which and the same sources, media and
                // dialog, so whichever player is chosen uses the quality already picked.
                StreamSourceClickListener vlcListener = new StreamSourceClickListener(which, 2, dialog, media, sources, this.holder);
                vlcButton.setOnClickListener(vlcListener);

                MxPlayerClickListener mxPlayerListener = new MxPlayerClickListener(this.holder, sources, which, media, dialog);
                mxPlayerButton.setOnClickListener(mxPlayerListener);

                b_2 webCastListener = new b_2(which, 2, dialog, media, sources, this.holder);
                webCastButton.setOnClickListener(webCastListener);

                // Only this button's listener also gets index and the full metadata, the same
                // values the direct branch passes to PlaybackRequest.create.
                StreamChoiceHolder st = new StreamChoiceHolder(this.holder, media,
                                                                       index,
                                                                       name,
                                                                       sources,
                                                               which,
                                                                       posterPath,
                                                                       year,
                                                                       overview,
                                                                       genres,
                                                                       cast,
                                                                       rating,
                                                               streamUrl,
                                                                       subtitle,
                                                                       duration,
                                                                       startPosition,
                                                                       endPosition,
                                                                       playbackSpeed,
                                                               dialog);
                easyplexButton.setOnClickListener(st);
                dialog.show();
                dialog.getWindow().setAttributes(params);
                View closeButton = dialog.findViewById(R.id.bt_close);
                DialogDismissListener dismissListener = new DialogDismissListener(dialog, 1);
                closeButton.setOnClickListener(dismissListener);
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Direct launch reads the video at index for its server, HLS and DRM values and
                // takes the url from sources at which. For example, index 1 with which 0 uses the
                // second video's server and DRM with the first option's url.
                String id = media.getId();
                // Needs at least one source group, one episode and index + 1 videos, or get throws
                // IndexOutOfBoundsException.
                String eid = media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(index).getServer();
                String url = ((QualityOption) sources.get(which)).url;
                Integer isFeatured = media.getIsFeatured();
                int hls = media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(index).getHls();
                int intValue = startPosition;
                int intValue1 = endPosition;
                String castContext = activity.mediaGenre;
                // This comes from media.getName() and is separate from the name field captured at
                // construction, so the two values may differ.
                String displayName = media.getName();
                drmUuid = media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(index).getDrmUuid();
                drmLicenceUri = media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(index).getDrmLicenceUri();
                drm = media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(index).getDrm();
                // The request is stored on the fragment as well as put in the intent, replacing
                // any earlier request there.
                activity.playbackRequest = PlaybackRequest.create(id, null, eid, mediaType, name, url, posterPath, null, year, overview, genres, cast, rating, streamUrl, null, subtitle, isFeatured, hls, null, duration, intValue, intValue1, castContext, displayName, playbackSpeed, drmUuid, drmLicenceUri, drm);
                Intent intent = new Intent(activity.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", activity.playbackRequest);
                // The media itself travels under "movie", the same key the details screens
                // receive.
                intent.putExtra("movie", media);
                activity.context.startActivity(intent);
            }
        }

    }
}
