/*
 * Serves two dialogs through one click handler, chosen by the mode set in each constructor. In
 * mode 0 the picked QualityOption's URL goes into a PlaybackRequest, the player starts and the
 * trailer preview activity finishes. In mode 1 a stream link picked for a history entry has its
 * language and subtitle URL copied into AppConstants. The link is then opened in an embed screen,
 * resolved through an AdBuilder, cast, offered in a player choice sheet or played directly,
 * depending on the link and the settings. The four Object fields hold different types in each mode
 * and are cast back in onClick.
 */
package app.trailer.callbacks;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.criteo.publisher.y0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EmbedActivity;
import com.cynotia.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import analytics.AppConstants;
import app.handlers.DialogDismissListener;
import app.handlers.HistoryClickListener2;
import app.handlers.HistoryFragment;
import app.handlers.HistoryFragment.HistoryFragmentHolder;
import app.handlers.HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner;
import app.handlers.MediaIndexClickListener;
import app.handlers.MultiModeCastClickListener;
import app.handlers.MultiModeClickListener;
import app.handlers.QualityPickerCallback;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import app.media.links.MediaLink;
import app.media.playback.PlaybackRequest;

public final class TrailerDialogListener implements DialogInterface.OnClickListener {
    // 0: trailer quality chooser, 1: stream link chooser for a history entry
    public final int mode;
    /**
     * Holds the TrailerDialogOwner in mode 0 and the MediaOptionsOwner in mode 1.
     */
    public final Object target;
    /**
     * Holds the String passed in the key position of the PlaybackRequest in mode 0, and the Media
     * in mode 1.
     */
    public final Object data;
    /**
     * Holds the ArrayList of QualityOption in mode 0 and the History entry in mode 1.
     */
    public final Object list;
    /**
     * Holds the trailer name String in mode 0, and in mode 1 the CastSession, which is checked for
     * null before use.
     */
    public final Object extra;

    public TrailerDialogListener(TrailerPreviewActivity.TrailerDialogOwner trailerDialogOwner, String str, ArrayList arrayList, String str2) {
        this.mode = 0;
        this.target = trailerDialogOwner;
        this.data = str;
        this.list = arrayList;
        this.extra = str2;
    }

    /**
     * The CastSession goes into extra and the History into list, the reverse of the parameter
     * order.
     */
    public TrailerDialogListener(HistoryFragmentHolder.MediaOptionsOwner mediaOptionsOwner, Media media, CastSession castSession, History history) {
        this.mode = 1;
        this.target = mediaOptionsOwner;
        this.data = media;
        this.extra = castSession;
        this.list = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any mode other than 0 takes the default branch, which is the history link path.
        switch (this.mode) {
            case 0:
                TrailerPreviewActivity.TrailerDialogOwner trailerDialogOwner = (TrailerPreviewActivity.TrailerDialogOwner) this.target;
                trailerDialogOwner.getClass();
                Intent intent = new Intent(trailerDialogOwner.activity, EasyPlexMainPlayer.class);
                // Apart from the fixed 4 and trailer, this uses only data, the picked URL and
                // extra, and the rest of the arguments are null or zero.
                intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", (String) this.data, ((QualityOption) ((ArrayList) this.list).get(i)).url, (String) this.extra, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0));
                TrailerPreviewActivity trailerPreviewActivity = trailerDialogOwner.activity;
                trailerPreviewActivity.startActivity(intent);
                // The preview activity finishes right after starting the player, so it is removed
                // from the back stack.
                trailerPreviewActivity.finish();
                return;
            default:
                MediaOptionsOwner mediaOptionsOwner = (MediaOptionsOwner) this.target;
                mediaOptionsOwner.getClass();
                Media media = (Media) this.data;
                // The language and the subtitle URL are copied only when they are non-empty, so an
                // empty value keeps whatever AppConstants held from an earlier pick.
                if (!(((MediaLink) media.getMediaLinks().get(i)).getLanguage() == null || ((MediaLink) media.getMediaLinks().get(i)).getLanguage().isEmpty())) {
                    AppConstants.subtitleLanguage = ((MediaLink) media.getMediaLinks().get(i)).getLanguage();
                }
                if (!(((MediaLink) media.getMediaLinks().get(i)).getSubtitleUrl() == null || ((MediaLink) media.getMediaLinks().get(i)).getSubtitleUrl().isEmpty())) {
                    AppConstants.subtitleUrl = ((MediaLink) media.getMediaLinks().get(i)).getSubtitleUrl();
                }
                // Kind 1 is checked before mode, so an embed link opens EmbedActivity with the raw
                // link and never reaches the resolver or the cast check.
                if (((MediaLink) media.getMediaLinks().get(i)).getKind() == 1) {
                    Intent intent2 = new Intent(mediaOptionsOwner.holder.fragment.context, EmbedActivity.class);
                    intent2.putExtra("link", ((MediaLink) media.getMediaLinks().get(i)).getLink());
                    mediaOptionsOwner.holder.fragment.context.startActivity(intent2);
                } else if (((MediaLink) media.getMediaLinks().get(i)).getMode() == 1) {
                    HistoryFragmentHolder historyFragmentHolder = mediaOptionsOwner.holder;
                    HistoryFragment historyFragment = historyFragmentHolder.fragment;
                    // A fresh AdBuilder is made on each click, but customParameters and appKey are static, so
                    // they apply class-wide rather than to this instance.
                    historyFragment.adBuilder = new AdBuilder(historyFragment.context);
                    // AdBuilder.customParameters is set only for a user with a token and when y0_2.g returns
                    // false. Otherwise its earlier value remains.
                    if (historyFragmentHolder.fragment.session.getUser().getToken() != null && !y0_2.g(historyFragmentHolder.fragment.session)) {
                        AdBuilder adBuilder = historyFragmentHolder.fragment.adBuilder;
                        HistoryFragment historyFragment2 = historyFragmentHolder.fragment;
                        AdBuilder.customParameters = android.support.v4.media.a_2.e(historyFragment2.session, adBuilder);
                    }
                    AdBuilder adBuilder2 = historyFragmentHolder.fragment.adBuilder;
                    String str = AppConstants.APP_KEY;
                    adBuilder2.getClass();
                    // appKey is set from AppConstants.APP_KEY on every click, while
                    // customParameters is set only under the condition above.
                    AdBuilder.appKey = str;
                    AdBuilder adBuilder3 = historyFragmentHolder.fragment.adBuilder;
                    // The callback is assigned before resolve is called, and it carries the same
                    // owner, cast session, media, index and history.
                    adBuilder3.callback = new QualityPickerCallback(mediaOptionsOwner, (CastSession) this.extra, media, i, (History) this.list);
                    adBuilder3.resolve(((MediaLink) media.getMediaLinks().get(i)).getLink());
                } else {
                    CastSession castSession = (CastSession) this.extra;
                    History history = (History) this.list;
                    // Casting is used only for a non-null connected session, and otherwise
                    // playback stays on the device.
                    if (castSession == null || !castSession.isConnected()) {
                        HistoryFragmentHolder historyFragmentHolder2 = mediaOptionsOwner.holder;
                        // Player choice 1 shows a bottom sheet with four player options, and any
                        // other value plays the link directly through playMedia.
                        if (historyFragmentHolder2.fragment.session.getSettings().getPlayerChoice() == 1) {
                            Dialog dialog = new Dialog(historyFragmentHolder2.fragment.context);
                            WindowManager.LayoutParams window_params = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                            DialogWindowHelper.copyAttributes(dialog, window_params);
                            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width
                            // and height, so the sheet fills the screen from the bottom.
                            window_params.gravity = 80;
                            window_params.width = -1;
                            window_params.height = -1;
                            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // Each option gets its own listener over the same media, index and
                            // dialog, and only the in-app player option also receives the history
                            // entry.
                            linearLayout.setOnClickListener(new MultiModeClickListener(mediaOptionsOwner, media, i, dialog, 0));
                            linearLayout2.setOnClickListener(new MultiModeCastClickListener(mediaOptionsOwner, media, i, dialog, 0));
                            linearLayout4.setOnClickListener(new MediaIndexClickListener(mediaOptionsOwner, media, i, dialog));
                            linearLayout3.setOnClickListener(new HistoryClickListener2(mediaOptionsOwner, media, i, history, dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(window_params);
                            // The close button dismisses the sheet through a
                            // DialogDismissListener, and the sheet is shown again with the same
                            // attributes.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                            dialog.show();
                            dialog.getWindow().setAttributes(window_params);
                        } else {
                            HistoryFragmentHolder.playMedia(historyFragmentHolder2, media, i, history, ((MediaLink) media.getMediaLinks().get(i)).getLink());
                        }
                    } else {
                        // castMedia reads the session from extra, which is the same object as the
                        // local castSession.
                        HistoryFragmentHolder.castMedia(mediaOptionsOwner.holder, (CastSession) this.extra, ((MediaLink) media.getMediaLinks().get(i)).getLink(), media);
                    }
                }
                // Every history path ends here, including the embed, resolver, sheet and direct
                // play branches, so the link chooser is dismissed while any bottom sheet shown
                // above stays open.
                dialogInterface.dismiss();
                return;
        }
    }
}
