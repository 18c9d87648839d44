/*
 * Handles three dialog buttons chosen by the type code. Code 0 sends a problem report for a
 * series. The other two play the first quality option of a latest episode, either through an ad
 * handler or in an external player. The roles of input and serieId swap between codes, so callers
 * must pass each in the order its branch casts it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.data.model.report.Report;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.handlers.AdController;
import app.ui.handlers.QualitySelectCallback;
import app.ui.handlers.QualitySelectionCallback;
import app.hosts.models.QualityOption;
import analytics.AppUtils;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Code 0 expects a series details activity, code 1 a QualitySelectionCallback, and any other
     * code a QualitySelectCallback.
     */
    public final Object host;
    public final Object input;
    public final Object serieId;
    public final Dialog dialog;
    private ResultObserver resultObserver;

    public ReportSubmitClickListener(Object host, Object input, Object serieId, Dialog dialog2, int i) {
        this.type = i;
        this.host = host;
        this.input = input;
        this.serieId = serieId;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
         switch (this.type) {
            case 0:
                int i = SerieDetailsActivity.STATE;
                SerieDetailsActivity activity = (SerieDetailsActivity) host;
                activity.getClass();
                EditText editText = (EditText) input;
                editText.getText();
                // With null text, nothing is sent and no observer is attached.
                if (editText.getText() != null) {
                    SerieDetailViewModel serieDetailViewModel = activity.serieDetailViewModel;
                    String message = editText.getText().toString();
                    // The report carries the stored auth token, the series id from serieId and the
                    // typed message.
                    String token = serieDetailViewModel.preferences.getAuth().token;
                    jq.h_2 request = com.adjust.sdk.network.a_2.e(serieDetailViewModel.repository.apiService.sendReport(token, (String) serieId, message).e(br.a_2.b));
                    MutableLiveData<Report> report = serieDetailViewModel.report;
                    Objects.requireNonNull(report);
                    com.google.firebase.heartbeatinfo.c_2 reportConsumer = new com.google.firebase.heartbeatinfo.c_2(report);
                    com.criteo.publisher.l0_2 viewModelConsumer = new com.criteo.publisher.l0_2(serieDetailViewModel);
                    // One observer combines a consumer that feeds the report LiveData and one tied
                    // to the view model. It is subscribed to the request and also handed to the
                    // view model's disposables.
                    pq.f_2 observer = new pq.f_2<>(reportConsumer, viewModelConsumer);
                    request.a(observer);
                    serieDetailViewModel.disposables.c(observer);
                    // Each submit replaces this listener's ResultObserver on report, tied to the activity
                    // and given this dialog.
                    if (resultObserver != null) {
                        activity.serieDetailViewModel.report.removeObserver(resultObserver);
                    }
                    resultObserver = new ResultObserver(activity, this.dialog, 0);
                    activity.serieDetailViewModel.report.observe(activity, resultObserver);
                }
                break;
            case 1:
                QualitySelectionCallback callback = (QualitySelectionCallback) host;
                callback.getClass();
                // Only the first option is used, so the list must hold at least one entry.
                String url = ((QualityOption) ((ArrayList) serieId).get(0)).url;
                LatestEpisodes latestEpisodes = (LatestEpisodes) input;
                AdController.AdDismissHolder.playEpisode(callback.holder, latestEpisodes, url);
                this.dialog.hide();
                break;
            default:
                QualitySelectCallback holder = (QualitySelectCallback) host;
                // Here input is the option list and serieId is the episode, the reverse of type 1.
                AppUtils.openLatestInMxPlayer(holder.owner.host.context, ((QualityOption) ((ArrayList) input).get(0)).url, (LatestEpisodes) serieId);
                this.dialog.hide();
                break;

        }
    }
}
