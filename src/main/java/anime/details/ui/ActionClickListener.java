/*
 * Handles one of two clicks, chosen by the mode that the constructor sets. Mode 0 sends the text
 * of an EditText as a report for mediaId through the activity's AnimeViewModel, then observes
 * reportLiveData with a ReportSubmitObserver. Mode 1 passes an episode to
 * AppUtils.handleEpisodeLink using the EpisodeAdapter's context, media and settings, then
 * dismisses the dialog. Because owner and target are stored as Object and cast back in onClick,
 * their real types must match the mode.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cynotia.data.model.report.Report;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.viewmodels.AnimeViewModel;

import app.media.response.Episode;
import analytics.AppUtils;

public final class ActionClickListener implements View.OnClickListener {

    // Selects which of the two click actions this listener performs
    public final int mode;
    /**
     * In mode 0 this holds an AnimeDetailsActivity, and in mode 1 an EpisodeAdapter.
     */
    public final Object owner;
    /**
     * In mode 0 this holds the EditText with the report message, and in mode 1 the Episode to
     * open.
     */
    public final Object target;
    public final String mediaId;
    public final Dialog dialog;

    /**
     * The report constructor sets mode 0, so onClick takes the report branch.
     */
    public ActionClickListener(AnimeDetailsActivity owner, EditText target, String mediaId, Dialog dialog) {
        this.mode = 0;
        this.owner = owner;
        this.target = target;
        this.mediaId = mediaId;
        this.dialog = dialog;
    }

    /**
     * The episode constructor sets mode 1, so onClick takes the link branch.
     */
    public ActionClickListener(EpisodeAdapter owner, String mediaId, Episode target, Dialog dialog) {
        this.mode = 1;
        this.owner = owner;
        this.mediaId = mediaId;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // Only 0 and 1 are ever set by the constructors, so no other case is reached.
        switch (this.mode) {

            case 0:  // Report submission
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.owner;
                EditText editText = (EditText) this.target;
                editText.getText();
                // Only a null text is skipped, so an empty field still sends an empty message.
                if (editText.getText() != null) {
                    AnimeViewModel viewModel = activity.animeViewModel;
                    // The uid sent with the report is the apiKey from the activity's settings.
                    String uid = activity.settingsManager.getSettings().apiKey;
                    String id = this.mediaId;
                    String message = editText.getText().toString();
                    jq.h_2 observable = com.adjust.sdk.network.a_2.e(viewModel.mediaRepository.service.sendReport(uid, id, message).e(br.a_2.b));
                    androidx.lifecycle.p0_2<Report> mutableLiveData = viewModel.reportLiveData;
                    com.criteo.publisher.h0_2 consumer = new com.criteo.publisher.h0_2(mutableLiveData);
                    com.criteo.publisher.d1_2 consumer2 = new com.criteo.publisher.d1_2(viewModel, 5);
                    pq.f_2 disposableSingleObserver = new pq.f_2<>(consumer, consumer2);
                    observable.a(disposableSingleObserver);
                    viewModel.compositeDisposable.c(disposableSingleObserver);
                    // Each click in mode 0 adds another ReportSubmitObserver, bound to the
                    // activity as lifecycle owner and given the dialog.
                    activity.animeViewModel.reportLiveData.observe(activity, new ReportSubmitObserver(activity, this.dialog));
                }
                return;

            case 1:
                EpisodeAdapter adapter = (EpisodeAdapter) this.owner;
                String mediaId = this.mediaId;
                // The final true is passed as it stands.
                AppUtils.handleEpisodeLink(adapter.context, mediaId, adapter.media,
                        adapter.settingsRepository, (Episode) this.target, true);
                // The dialog is dismissed only after the link handler returns.
                dialog.dismiss();
                return;

        }
    }
}
