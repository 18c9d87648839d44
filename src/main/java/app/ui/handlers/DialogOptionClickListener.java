/*
 * Handles a tap on one server entry in a list dialog. The tapped position picks a StreamLink from
 * the first episode's video list, and mode decides how owner, data and extra are read. Mode 0
 * reads them as a StreamLinkObserver, a ServerSource and a LatestEpisodes; any other mode reads
 * them as a FeaturedHolder, a Media and a CastSession. Either way the chosen link then takes
 * exactly one path: the embed activity, host resolution through an AdBuilder callback, casting, a
 * bottom dialog offering several players, or direct playback.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.applovin.impl.mv_2;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EmbedActivity;

import java.util.Iterator;

import analytics.AppConstants;
import analytics.DialogDismissListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.response.Episode;
import app.media.response.StreamLink;
import analytics.DialogCloseListener;
import cast.CastSessionProvider;
import app.media.playback.PlaybackRequest;
import app.media.extractor.AdBuilder;
import app.media.sources.ServerSource;

public final class DialogOptionClickListener
        implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the server-source path, any other value for the featured
     * media path. It also fixes the concrete types owner, data and extra must have, since they are
     * cast on each click and a mismatch throws ClassCastException then, not at construction.
     */
    public final int mode;
    /**
     * Untyped so one class serves both modes; see mode for the type each of these three must hold.
     */
    public final Object owner;
    public final Object data;
    public final Object extra;

    /**
     * The mode comes last, after owner, data and extra, and p2 and p3 are stored as data and extra
     * in that order.
     */
    public DialogOptionClickListener(Object owner, Object p2, Object p3, int i) {
        mode = i;
        this.owner = owner;
        this.data = p2;
        this.extra = p3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // index is the tapped position in the dialog and is used directly as an index into the
        // first episode's video list, so the dialog's entries must be in that list's order; a
        // position past its end throws IndexOutOfBoundsException.
        switch (mode) {
            case 0: {
                StreamLinkObserver observer = (StreamLinkObserver) owner;
                ServerSource serverSource = (ServerSource) data;
                // Header and user agent are static and take the link's non-empty values, so a
                // link without them clears the previous link's values.
                if (((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getHeader() != null && !((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getHeader().isEmpty()) {
                    AppConstants.referer = ((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getHeader();
                } else {
                    AppConstants.referer = null;
                }
                if (((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getUserAgent() != null && !((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = ((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getUserAgent();
                } else {
                    AppConstants.userAgent = null;
                }
                // The holder is what later handlers and the play and cast helpers receive, while
                // its controller supplies the context and settings and keeps the episode id.
                AdController.AdDismissHolder controller = observer.owner;
                AdController controller3 = controller.controller;
                LatestEpisodes episode = (LatestEpisodes) extra;
                // Set before any branch, so the controller holds this episode's id even when the
                // link ends up in the embed activity.
                controller3.episodeId = episode.getEpisodeId();
                // Branch order decides priority: an embed flag of 1 beats supported hosts, which
                // beats casting and the player chooser. For example, a link with embed 0 and
                // supportedHosts 1 is resolved even while a cast session is connected.
                if (((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getEmbed() == 1) {
                    Intent intent = new Intent(controller3.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getLink());
                    controller3.context.startActivity(intent);
                } else if (((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getSupportedHosts() == 1) {
                    // The callback is assigned before resolve is called, and it carries the holder
                    // and episode, so playback on this path is left to QualitySelectionCallback
                    // rather than done here.
                    String host = ((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getLink();
                    AdBuilder ad = new AdBuilder(controller3.context);
                    QualitySelectionCallback qualitySelectionCallback = new QualitySelectionCallback(controller, episode);
                    ad.callback = qualitySelectionCallback;
                    ad.resolve(host);
                } else {
                    // Casting needs a session that is both non-null and connected; otherwise the
                    // choice falls to the player chooser setting.
                    Session castSession = CastSessionProvider.getCastSession(controller3.context);
                    if (castSession != null && castSession.isConnected()) {
                        AdController.AdDismissHolder.castEpisode(controller, episode, ((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getLink());
                    } else if (controller3.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // A player chooser value of 1 lets the user pick a player from a bottom
                        // dialog; any other value plays the link straight away.
                        Dialog dialog = new Dialog(controller3.context);
                        WindowManager.LayoutParams lp = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                        // Layout params are copied from the dialog and then pinned to the bottom
                        // at full width and height.
                        DialogWindowHelper.copyAttributes(dialog, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc_btn = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mx_btn = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex_btn = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout web_btn = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Every player button gets its own listener carrying the same index,
                        // episode, observer and source, so whichever button is tapped works on the
                        // same link position.
                        vlc_btn.setOnClickListener(new PlayerLinkClickListener(
                                index, dialog, episode, observer, serverSource));
                        mx_btn.setOnClickListener(new MxPlayerClickListener(
                                index, dialog, episode, observer, serverSource));
                        web_btn.setOnClickListener(new WebCastClickListener(
                                observer, serverSource, index, episode, dialog, 0));
                        easyplex_btn.setOnClickListener(new app.handlers.QualityOptionClickListener2(
                                index, dialog, episode, observer, serverSource));
                        // Attributes are applied after show so the shown window takes the bottom,
                        // full-size layout.
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        // The close button is wired to this same dialog.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    } else {
                        // Reached only when the link is not embedded, needs no host resolution, no
                        // session is casting and the chooser is off.
                        AdController.AdDismissHolder.playEpisode(controller, episode, ((StreamLink) ((Episode) serverSource.getEpisodes().get(0)).getVideos().get(index)).getLink());
                    }
                }
                return;
            }
            default: {
                // The featured path reads every detail from the first season and its first
                // episode, so an empty season or episode list throws before any screen opens.
                // Unlike mode 0, it never touches the static header and user agent, which keep
                // whatever the last mode 0 click set.
                DetailsFragment.FeaturedHolder holder = (DetailsFragment.FeaturedHolder) owner;
                Media item = (Media) data;
                // These values are gathered once and passed positionally to MediaSourceTask,
                // PlayerStartClickListener and PlaybackRequest.create. The season number is read
                // into both season_Id and season_q, and the TMDB id into both serie_ID and id_, so
                // each parameter slot gets its own variable.
                String seasonrunTime = String.valueOf(item.getSeasons().get(0).getSeasonId());
                Integer episode_Id = com.adjust.sdk.e_2.b((Episode) item.getSeasons().get(0).getEpisodes().get(0));
                String str_item_id = ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getName();
                String serie_ID = String.valueOf(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getTmdbId());
                String season_Id = item.getSeasons().get(0).getSeasonNumber();
                String season_q = item.getSeasons().get(0).getSeasonNumber();
                String id_ = String.valueOf(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getTmdbId());
                String episode = ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getOverview();
                String str_title = mv_2.g("S0", season_Id, "E").append(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getEpisodeNumber()).append(" : ").append(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getName()).toString();
                String movie_id = item.getPosterPath();
                Integer parentaltv = ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVoteAverageInt();
                Integer tvaverage = ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVoteCount();
                // A null or non-numeric vote average throws here, before any branch, so such an
                // episode opens nothing.
                float tvcount = Float.parseFloat(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVoteAverage());
                // Leaves the last genre's name in fragment.mediaGenre; with no genres the earlier value
                // stays.
                Iterator<Genre> it = item.getGenres().iterator();
                while (it.hasNext()) {
                    holder.fragment.mediaGenre = it.next().getName();
                }
                // An embed flag of 1 still wins first, but here supported hosts are checked before
                // the cast session, so a resolvable link is resolved even while casting.
                if (((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getEmbed() == 1) {
                    Intent intent = new Intent(holder.fragment.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getLink());
                    holder.fragment.context.startActivity(intent);
                } else {
                    int supportedHosts = ((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getSupportedHosts();
                    // extra is read as the cast session and may be null; only the cast branch
                    // inspects it.
                    CastSession session = (CastSession) extra;
                    if (supportedHosts == 1) {
                        AdBuilder ad = holder.fragment.adBuilder;
                        // The resolver's callback receives the session and every gathered value,
                        // so the resolved link can be played or cast with the same metadata.
                        DetailsFragment.FeaturedHolder.MediaSourceTask getautotiltask = new DetailsFragment.FeaturedHolder.MediaSourceTask(holder, session, item, index, str_title, episode, episode_Id, season_Id, id_, seasonrunTime, str_item_id, season_q, serie_ID, movie_id, parentaltv, tvaverage, tvcount);
                        ad.callback = getautotiltask;
                        ad.resolve(((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getLink());

                    } else if (session != null && session.isConnected()) {
                        // castSource gets the first episode, the session, the chosen link and the
                        // whole Media.
                        holder.castSource((Episode) item.getSeasons().get(0).getEpisodes().get(0), session, ((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getLink(), item);
                    } else if (holder.fragment.appSession.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog_stream = new Dialog(holder.fragment.context);
                        WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(dialog_stream, 1, R.layout.dialog_bottom_stream, false), 0);
                        DialogWindowHelper.copyAttributes(dialog_stream, layoutParams);
                        // 80 and -1 are the values of Gravity.BOTTOM and MATCH_PARENT, giving the
                        // same bottom, full-size layout as the mode 0 dialog.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlcButton = (LinearLayout) dialog_stream.findViewById(R.id.vlc);
                        LinearLayout mxButton = (LinearLayout) dialog_stream.findViewById(R.id.mxPlayer);
                        LinearLayout downloaderButton = (LinearLayout) dialog_stream.findViewById(R.id.easyplexPlayer);
                        LinearLayout castButton = (LinearLayout) dialog_stream.findViewById(R.id.webCast);
                        // Only the easyplexPlayer listener receives the gathered metadata; the
                        // vlc, mxPlayer and webCast listeners get just the holder, media, index
                        // and dialog.
                        MediaSourceClickListener serieplayVlcListener = new MediaSourceClickListener(holder, item, index, dialog_stream);
                        vlcButton.setOnClickListener(serieplayVlcListener);
                        MediaSourceClickListener2 seriemxPlayerListener = new MediaSourceClickListener2(holder, item, index, dialog_stream);
                        mxButton.setOnClickListener(seriemxPlayerListener);
                        SourceDownloadClickListener serieCast = new SourceDownloadClickListener(holder, item, index, dialog_stream);
                        castButton.setOnClickListener(serieCast);
                        PlayerStartClickListener play = new PlayerStartClickListener(holder, item, index, str_title, episode, episode_Id, season_Id, id_, seasonrunTime, str_item_id, season_q, serie_ID, movie_id, parentaltv, tvaverage, tvcount, dialog_stream);
                        downloaderButton.setOnClickListener(play);
                        dialog_stream.show();
                        dialog_stream.getWindow().setAttributes(layoutParams);
                        // The close button is bound to this dialog through DialogDismissListener.
                        dialog_stream.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog_stream, 3));
                        dialog_stream.show();
                        dialog_stream.getWindow().setAttributes(layoutParams);
                    } else {
                        // Stored on the fragment before the player starts, typed "anime", with the
                        // chosen link's server, HLS flag and DRM fields; mediaGenre here is the
                        // last genre name written by the loop above.
                        holder.fragment.playbackRequest = PlaybackRequest.create(item.getId(), null, ((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getServer(), "anime", str_title, ((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getLink(), episode, null, episode_Id, season_Id, id_, seasonrunTime, str_item_id, season_q, null, serie_ID, item.getPremium(), ((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getHls(), null, movie_id, parentaltv, tvaverage, holder.fragment.mediaGenre, item.getName(), tvcount, ((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getDrmUuid(), ((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getDrmLicenceUri(), ((StreamLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(index)).getDrm());
                        // The player activity receives both the request and the full Media.
                        Intent intent = new Intent(holder.fragment.context, EasyPlexMainPlayer.class);
                        intent.putExtra("easyplex_media_key", holder.fragment.playbackRequest);
                        intent.putExtra("movie", item);
                        holder.fragment.context.startActivity(intent);
                    }
                }
                return;
            }
        }
    }
}
