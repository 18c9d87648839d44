/*
 * Dispatches a click on the type given at construction, casting holder, subject and media back per
 * mode. In mode 0 it sends the typed text as an episode report, using the settings token and the
 * media string as subject, on the IO scheduler. The result goes with the dialog to
 * ReportSentSubscriber on the main thread. In other modes it opens the player with the first
 * quality url, the first episode of the first season and the fragment's session, then hides the
 * dialog.
 */
package anime.details.ui;

import android.app.Dialog;
import android.widget.EditText;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.ui.handlers.DetailsFragment;
import app.hosts.models.QualityOption;
import repository.ApiRepository;
import schedulers.WorkSchedulers;
import seasons.MediaSourceGroup;
import uithread.UiSchedulers;

public final class ReportDialogClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object holder;
    public final Object subject;
    public final Object media;
    public final Dialog dialog;

    public ReportDialogClickListener(Object holder, Object subject, Object media, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.subject = subject;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        // type 0 sends an episode report; any other type plays the first episode of the first season
        switch (this.type) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.holder;
                EditText subject = (EditText) this.subject;
                subject.getText();
                // Only a null Editable is rejected; an empty string passes this check and is sent
                // as the report text.
                if (subject.getText() != null) {
                    EpisodeAdapter adapter = holder.adapter;
                    ApiRepository repository = adapter.episodeViewModel;
                    String userToken = adapter.settingsRepository.getAuth().token;
                    String subjectText = subject.getText().toString();
                    repository.requestMainApi.sendEpisodeReport(userToken, (String) media, subjectText).subscribeOn(WorkSchedulers.IO).observeOn(UiSchedulers.mainThread()).subscribe(new ReportSentSubscriber(holder, this.dialog));
                }
                break;
            }
            default: {
                DetailsFragment detailsFragment = ((DetailsFragment.FeaturedHolder.MediaSourceTask) this.holder).adapter.fragment;
                // Each get(0) throws IndexOutOfBoundsException if the quality list, season list or
                // episode list is empty.
                AppUtils.openPlayer(detailsFragment.context, ((QualityOption) ((ArrayList) this.subject).get(0)).url, (Episode) ((MediaSourceGroup) ((Media) media).getSeasons().get(0)).getEpisodes().get(0), detailsFragment.appSession);
                this.dialog.hide();
                break;
            }
        }
    }
}
