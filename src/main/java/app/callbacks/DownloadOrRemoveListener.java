/*
 * Chooses one of three flows by kind. Kind 0 downloads a MediaLink: external links open through
 * ACTION_VIEW, and links needing resolution go through a new AdBuilder whose callback gets the
 * result. Other links either show a dialog of three download methods, when the download option is
 * 1, or go straight to downloadWithApp. Kind 1 asks in a bottom dialog whether to remove a series
 * from the watching history. Any other kind loads details for a history entry according to its
 * type string and hands them to a matching observer.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;
import com.criteo.publisher.y0_2;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Series;

import app.media.extractor.AdBuilder;

import analytics.AppConstants;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.handlers.AnimeDetailsObserver;
import app.handlers.HistoryFragment;
import app.handlers.MovieDetailsObserver;
import app.handlers.SerieDetailsObserver;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.MediaClickListener;
import app.ui.listeners.SeriesAdapter;

import app.media.links.MediaLink;

import repository.ApiRepository;

public final class DownloadOrRemoveListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its concrete type depends on kind: StreamSourceHolder for 0, SeriesViewHolder for 1 and
     * HistoryFragmentHolder otherwise. data must match as MediaLink, Series or History.
     */
    public final RecyclerView.ViewHolder holder;
    public final Object data;

    @Override
    public final void onClick(View v) {
        switch (kind) {
        case 0: {
            AdRequestHolder.StreamSourceHolder streamSourceHolder = (AdRequestHolder.StreamSourceHolder) holder;
            AdRequestHolder adRequestHolder = streamSourceHolder.adRequest;
            int downloadOptions = adRequestHolder.session.getSettings().getDownloadOptions();
            MediaLink mediaLink = (MediaLink) this.data;

            // Only option 1 offers a choice of downloader; any other value goes to the else
            // branch, where plain links use downloadWithApp directly.
            if (downloadOptions == 1) {
                // The external check comes first, so a link flagged both external and needing
                // resolution is opened in a viewer without being resolved.
                if (mediaLink.getExternal() == 1) {
                    Context context = adRequestHolder.context;
                    // If no installed app handles the parsed URI, startActivity throws
                    // ActivityNotFoundException.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mediaLink.getLink())));
                } else if (mediaLink.getNeedsResolving() == 1) {
                    // Each click replaces the holder's AdBuilder, so only this builder's callback
                    // receives this link's result.
                    adRequestHolder.adBuilder = new AdBuilder(adRequestHolder.context);
                    if (adRequestHolder.session.getSettings().getApiKey() != null && !y0_2.g(adRequestHolder.session)) {
                        // customParameters and appKey are static fields, so these assignments reach every
                        // AdBuilder. They are made before resolve() is called.
                        AdBuilder.customParameters = android.support.v4.media.a_2.e(adRequestHolder.session, adRequestHolder.adBuilder);
                    }
                    AdBuilder.appKey = AppConstants.APP_KEY;
                    AdBuilder adBuilder2 = adRequestHolder.adBuilder;
                    // The callback must be set before resolve is called; the non-option-1 path
                    // uses DirectDownloadCallback here instead.
                    adBuilder2.callback = new DownloadActionHandler(streamSourceHolder, mediaLink);
                    adBuilder2.resolve(mediaLink.getLink());
                } else {
                    Dialog dialog = new Dialog(adRequestHolder.context);
                    // Same full-width, full-height, bottom-anchored window setup as the other
                    // dialogs in this package.
                    WindowManager.LayoutParams params = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_download_options, false), 0);
                    DialogWindowHelper.copyAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.withAdm);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.withApp);
                    LinearLayout linearLayout22 = (LinearLayout) dialog.findViewById(R.id.with1DM);
                    // All three rows use kind 0 with the same holder and link: withAdm leads to
                    // downloadWithAdm, with1DM to downloadWith1dm, and withApp to downloadWithApp.
                    // Only the withApp listener holds the dialog and dismisses it.
                    linearLayout.setOnClickListener(new ReviewDialogListener(0, streamSourceHolder, mediaLink));
                    linearLayout22.setOnClickListener(new CommentsDialogListener(0, streamSourceHolder, mediaLink));
                    linearLayout2.setOnClickListener(new DownloadDialogListener(streamSourceHolder, mediaLink, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
            } else {
                if (mediaLink.getExternal() == 1) {
                    adRequestHolder.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mediaLink.getLink())));
                } else if (mediaLink.getNeedsResolving() == 1) {
                    adRequestHolder.adBuilder = new AdBuilder(adRequestHolder.context);
                    // Same resolution setup as the option-1 path; only the callback assigned below
                    // differs.
                    if (adRequestHolder.session.getSettings().getApiKey() != null && !y0_2.g(adRequestHolder.session)) {
                        AdBuilder.customParameters = android.support.v4.media.a_2.e(adRequestHolder.session, adRequestHolder.adBuilder);
                    }
                    AdBuilder.appKey = AppConstants.APP_KEY;
                    AdBuilder adBuilder4 = adRequestHolder.adBuilder;
                    adBuilder4.callback = new DirectDownloadCallback(streamSourceHolder, mediaLink);
                    adBuilder4.resolve(mediaLink.getLink());
                } else {
                    // With no picker, plain links download through the app right away.
                    streamSourceHolder.downloadWithApp(mediaLink, mediaLink.getLink());
                }
            }
            break;
        }
        case 1: {
            SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.holder;
            SeriesAdapter seriesAdapter = seriesViewHolder.adapter;
            Dialog dialog = new Dialog(seriesAdapter.context);
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(e00.e(dialog, 1,
                    R.layout.dialog_remove_movie_from_history, false), 0);
            DialogWindowHelper.copyAttributes(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
            TextView overviewLabel = (TextView) dialog.findViewById(R.id.text_overview_label);
            Series series = (Series) this.data;
            movieTitle.setText(series.getName());
            // With name "X" the label is the first string, a space, "X", and then the second
            // string with no space before it, so any spacing there has to come from the
            // from_your_lists text.
            overviewLabel.setText(seriesAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                    + series.getName() + seriesAdapter.context.getString(R.string.from_your_lists));
            dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new MediaClickListener(seriesViewHolder, series, dialog, 0));
            dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            break;
        }
        default: {
            HistoryFragment.HistoryFragmentHolder historyFragmentHolder = (HistoryFragment.HistoryFragmentHolder) this.holder;
            historyFragmentHolder.getClass();
            History history = (History) this.data;
            // The type is compared as a string: "0" fetches with getMovie, "1" with getSerie and
            // "anime" with getMediaDetails. Any other value, or null, does nothing.
            String str = history.type;
            if ("0".equals(str)) {
                ApiRepository repository = historyFragmentHolder.fragment.repository;
                // Only the movie request also sends the logged-in user's id. Each chain ends in an
                // observer built from the same holder, which receives the loaded details.
                repository.api.getMovie(history.getId(), historyFragmentHolder.fragment.authManager.getAuth().id).e(br.a_2.b).c(iq.b_2.a()).a(new MovieDetailsObserver(historyFragmentHolder));
            } else if ("1".equals(str)) {
                ApiRepository repository = historyFragmentHolder.fragment.repository;
                repository.getSerie(history.getId()).e(br.a_2.b).c(iq.b_2.a()).a(new SerieDetailsObserver(historyFragmentHolder));
            } else if ("anime".equals(str)) {
                historyFragmentHolder.fragment.repository.getMediaDetails(history.getId()).e(br.a_2.b).c(iq.b_2.a()).a(new AnimeDetailsObserver(historyFragmentHolder));
            }
            break;
        }
    }
}

    public DownloadOrRemoveListener(RecyclerView.ViewHolder holder, Object data, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }
}
