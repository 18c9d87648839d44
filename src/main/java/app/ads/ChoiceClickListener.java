/*
 * Reacts to a pick in a list dialog of video sources, with type choosing between two callers that
 * pass different objects as target and extra. Type 0 treats target as a stream item holder and
 * extra as a Context. It sends the picked video to an embed screen, a link resolver, or direct
 * playback. Any other type treats target as a stream-source callback and extra as a list of
 * quality options, and then casts, offers a player-choice sheet, or plays in the app's own player.
 * The which index from the dialog selects the video or server entry, so the dialog's items must
 * line up with those lists.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.ui.player.activities.EmbedActivity;

import anime.details.ui.CastEasyPlexClickListener;
import anime.details.ui.DownloadClickListener3;
import anime.details.ui.LatestEpisodeClickListener;
import anime.details.ui.StreamSourceCallback;
import cast.CastSessionProvider;
import app.listeners.SimpleDismissListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.response.Episode;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.ui.listeners2.QualityOptionClickListener;
import analytics.AppConstants;

import java.util.ArrayList;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Episode item;
    /**
     * Typed only as Object; its real type depends on type, and a mismatch fails with
     * ClassCastException in onClick.
     */
    public final Object target;
    /**
     * Either a Context (type 0) or a list of QualityOption (other types), cast in onClick.
     */
    public final Object extra;
    public final int position;

    public ChoiceClickListener(Object target, Episode item, Object extra, int position, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        switch (type) {
            case 0:
                EpisodeAdapter.StreamItemHolder streamItemHolder = (EpisodeAdapter.StreamItemHolder) target;
                // Checks run in order: an embed flag of 1 wins over a supported-hosts flag of 1,
                // and if neither is 1 the stored link is played directly.
                if (item.getVideos().get(which).getEmbed() == 1) {
                    String newLink = item.getVideos().get(which).getLink();
                    // Embedded videos open as a link extra in EmbedActivity, started from the
                    // adapter's context rather than the extra context.
                    Intent redirect = new Intent(streamItemHolder.adapter.context, EmbedActivity.class);
                    redirect.putExtra("link", newLink);
                    streamItemHolder.adapter.context.startActivity(redirect);
                } else if (item.getVideos().get(which).getSupportedHosts() == 1) {
                    // The resolver is built on the extra Context. Its result goes to
                    // QualityChoiceCallback with the position and which index, so the picked video
                    // can be found again.
                    final AdBuilder mBuilder = new AdBuilder(((Context) extra));
                    // customParameters and appKey are static and so apply to every AdBuilder. The
                    // key is only overwritten when settings supply one and the settings-manager
                    // check returns false. Otherwise the previous static value stays.
                    if (streamItemHolder.adapter.settingsManager.getSettings().getResolverKey() != null && !com.criteo.publisher.y0_2.g(streamItemHolder.adapter.settingsManager)) {
                        AdBuilder.customParameters = streamItemHolder.adapter.settingsManager.getSettings().getResolverKey();
                    }
                    // Unlike customParameters, appKey is set on every resolve.
                    AdBuilder.appKey = AppConstants.APP_KEY;
                    mBuilder.callback = new QualityChoiceCallback(streamItemHolder, ((Context) extra), item, position, which);
                    // The callback is assigned before resolve starts, so the result has somewhere
                    // to go.
                    mBuilder.resolve(item.getVideos().get(which).getLink());
                } else {
                    String finalResolver = item.getVideos().get(which).getLink();
                    // No resolving: the stored link is passed as the final URL together with the
                    // picked video entry.
                    streamItemHolder.playStream(position, item, item.getVideos().get(which), finalResolver);
                }
                break;
            default:
                // The unchecked list cast below assumes extra holds QualityOption elements; a
                // wrong element type only fails when an element is read.
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) target;
                anime.details.ui.EpisodeAdapter.EpisodeViewHolder episodeViewHolder = streamSourceCallback.parent;
                anime.details.ui.EpisodeAdapter episodeAdapter1 = episodeViewHolder.adapter;
                Episode stream = item;
                ArrayList<QualityOption> episodeServers = (ArrayList<QualityOption>) extra;
                // The local copy shadows the field but holds the same episode index.
                int position = this.position;
                CastSession castSession = CastSessionProvider.getCastSession(episodeAdapter1.context);
                // A connected cast session takes priority. The episode is cast with the server at
                // which, and neither the player dialog nor local playback happens.
                if (castSession != null && castSession.isConnected()) {
                    // Casting uses the URL of the server at which and returns before any dialog is
                    // built.
                    episodeViewHolder.castEpisode(stream, castSession, episodeServers.get(which).url);
                    return;
                }
                // With external players set to 1, the user picks a player from a bottom sheet; any
                // other value starts playback at once.
                if (episodeAdapter1.settingsRepository.getSettings().getExternalPlayersEnabled() == 1) {
                    Dialog sourceDialog = new Dialog(episodeAdapter1.context);
                    // The layout params returned here are adjusted below and applied to the window
                    // after show.
                    android.view.WindowManager.LayoutParams lp = AppHelpers.setWindowColor(e00.e(sourceDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    DialogWindowHelper.copyAttributes(sourceDialog, lp);
                    // Bottom gravity with full width and height makes the sheet fill the screen
                    // from the bottom edge.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) sourceDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) sourceDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex = (LinearLayout) sourceDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout chromeCast = (LinearLayout) sourceDialog.findViewById(R.id.webCast);
                    // Every player option gets the same which index, episode and server list, so
                    // each handler can read the picked server itself. The first handler also gets
                    // mode 1 and the cast option gets mode 0.
                    vlc.setOnClickListener(new QualityOptionClickListener(which, 1, sourceDialog, stream, episodeServers, streamSourceCallback));
                    mxPlayer.setOnClickListener(new DownloadClickListener3(which, sourceDialog, stream, episodeServers, streamSourceCallback));
                    chromeCast.setOnClickListener(new LatestEpisodeClickListener(which, 0, sourceDialog, stream, episodeServers, streamSourceCallback));
                    easyPlex.setOnClickListener(new CastEasyPlexClickListener(streamSourceCallback, stream, position, episodeServers, which, sourceDialog));

                    sourceDialog.show();
                    // The window attributes are set after show, once the dialog has its window.
                    sourceDialog.getWindow().setAttributes(lp);

                    View Close = sourceDialog.findViewById(R.id.bt_close);
                    Close.setOnClickListener(new SimpleDismissListener(sourceDialog, 2));

                    sourceDialog.show();
                    sourceDialog.getWindow().setAttributes(lp);
                } else {
                    // Without external players, the picked server's URL goes straight to
                    // playInEasyPlex.
                    String finalResolver = episodeServers.get(which).url;
                    episodeViewHolder.playInEasyPlex(position, stream, stream.getVideos().get(position), finalResolver);
                }
                break;
        }
    }
}
