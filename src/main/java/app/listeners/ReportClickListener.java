/*
 * Handles three dialog buttons, chosen by kind. Kind 0 submits a report about a movie from the
 * details screen, kind 1 opens an episode's first quality option in VLC, and kind 2, which the
 * second constructor also sets, opens a latest-episode stream. The untyped target, extraOne and
 * extraTwo are cast per kind, so callers must pass the matching types. After a stream opens, the
 * dialog is hidden; for a report, the dialog goes to an observer of the report LiveData.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import analytics.AppUtils;
import anime.details.ui.EpisodeAdapter;
import anime.details.ui.StreamSourceCallback;
import app.media.response.Episode;
import app.ui.handlers.CastQueueHost;
import observers.CallbackObserver;
import app.hosts.models.QualityOption;
import app.session.AppSession;
import io.reactivex.Observable;
import schedulers.IoScheduler;

public final class ReportClickListener implements View.OnClickListener
{
    public final int kind;
	public final Object target;
	public final Object extraOne;
	public final Object extraTwo;
	public final Dialog dialog;
	/**
	 * Created on the first report click and reused after that; LiveData ignores a second observe
	 * call with the same observer and owner, so repeated clicks add no extra registration.
	 */
	private ReportOrSearchObserver reportObserver;

    public ReportClickListener(@NotNull Object target, @NotNull Object extraOne, @NotNull Object extraTwo, @NotNull Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.dialog = dialog;
    }

    public final void onClick(@NonNull View it) {
        
    	Object object1;
    	
        switch (this.kind) {
            
        case 0:
            MovieDetailsActivity activity = (MovieDetailsActivity)this.target;
            activity.getClass();
            EditText postComment = (EditText)this.extraOne;
            EditText editText = postComment;
            postComment.getText();
            

            if (editText.getText() != null) {

            	MovieDetailViewModel viewModel = activity.movieDetailViewModel;
				String s = editText.getText().toString();
				// The user id comes from the auth manager's stored user data and is sent as a
				// string, together with the title and the typed text.
				String userId = String.valueOf(viewModel.authManager.getUserData().id);
            	String title = (String)this.extraTwo;
            	
            	// The report request subscribes on IoScheduler.COMPUTATION; success is passed to a
            	// handler built from reportLiveData and errors to a handler built from the view
            	// model.
            	Observable request = com.adjust.sdk.network.a_2.e(
            			viewModel.repository.apiService.submitReport(userId, title, s).subscribeOn(IoScheduler.COMPUTATION));
            	com.google.firebase.heartbeatinfo.c_2 onSuccess = new com.google.firebase.heartbeatinfo.c_2(viewModel.reportLiveData);
            	com.criteo.publisher.l0_2 onError = new com.criteo.publisher.l0_2(viewModel);
            	CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
            	request.subscribe(observer);
				
            	// The observer is kept with the view model's other disposables.
            	viewModel.disposables.add(observer);

                if (this.reportObserver == null) {
                    this.reportObserver = new ReportOrSearchObserver(0, activity, this.dialog);
                }
                // The observation follows the activity's lifecycle and starts after the request
                // has been subscribed.
                activity.movieDetailViewModel.reportLiveData.observe(activity, this.reportObserver);
            }

            return;
            
        case 1:
            EpisodeAdapter.EpisodeViewHolder viewHolder3 = ((StreamSourceCallback)this.target).parent;
            Context context = viewHolder3.adapter.context;
            // Only the first QualityOption's url is used, and an empty list throws
            // IndexOutOfBoundsException.
            String context1 = ((QualityOption)((ArrayList)this.extraOne).get(0)).url;
            AppSession session = viewHolder3.adapter.settingsRepository;
            String videoURL = context1;
            Episode epMedia = (Episode)this.extraTwo;
            AppUtils.openInVlc(context, videoURL, epMedia);

            // hide keeps the dialog attached to its window, so it can be shown again, unlike
            // dismiss.
            this.dialog.hide();
            return;
           
        default:

            object1 = ((CastQueueHost.EpisodeAdapterBinder)this.target).host.context;
            String videoUrl = (String)this.extraTwo;
            LatestEpisodes epModel = (LatestEpisodes)this.extraOne;
            AppUtils.openLatestEpisodeStream((Context)object1, videoUrl, epModel);
            this.dialog.hide();
            
        }

        
    }

    /**
     * Fixes kind to 2 and takes typed arguments for the latest-episode case; note that the URL
     * comes before the episode model in the parameter list.
     */
    public ReportClickListener(@NotNull CastQueueHost.EpisodeAdapterBinder target, @NotNull String extraTwo, @NotNull LatestEpisodes extraOne, @NotNull Dialog dialog) {
        this.kind = 2;
        this.target = target;
        this.extraTwo = extraTwo;
        this.extraOne = extraOne;
        this.dialog = dialog;
    }
}
