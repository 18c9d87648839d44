/*
 * Reacts to an episode's popup menu item by building one of three bottom dialogs: a mini player
 * with resume progress, a report form, or a comment list. Each dialog's views are wired to
 * listener classes that get the SourceSelector, the episode and its index, and those listeners do
 * the playback, reporting or posting. Resume data comes from a LiveData observed for the
 * activity's lifecycle and unobserved when the dialog closes. The query used depends on the
 * offline-resume setting, the main_account preference and the profile selection.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynotia.R;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import analytics.AppUtils;
import analytics.DialogCloseListener;
import analytics.GlideRequests;
import analytics.SpacingItemDecoration;
import app.callbacks.DismissDialogListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.response.Episode;
import comments.CommentsAdapter;
import databinding.ResumeItemBinding;
import menus.CastMenuFactory.MenuItemClickListener;
import repository.ApiRepository;
import schedulers.IoScheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class EpisodeMenuListener implements MenuItemClickListener {
    /**
     * parent gives access to the fragment through its owner field and to the row binding whose
     * resume views may be hidden.
     */
    public final DetailsFragment.SourceSelector parent;

    public EpisodeMenuListener(DetailsFragment.SourceSelector parent, Episode item, int i) {

        this.parent = parent;
        this.item = item;
        this.i = i;

    }

    public final Episode item;
    /**
     * i is only passed on unchanged to PlayButtonClickListener.
     */
    public final int i;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        DetailsFragment.SourceSelector ad = this.parent;
        final Episode item = this.item;
        DetailsFragment adManager = ad.owner;
        // The three branches match the play, report and comments menu ids; any other id does
        // nothing.
        if (it.getItemId() == R.id.play_menu) {
            // The mini player dialog is created on the fragment's context. Its window params come
            // from setWindowColor and copyAttributes before being changed below.
            final Dialog dialog1 = new Dialog(adManager.context);
            android.view.Window window = e00.e(dialog1, 1, R.layout.dialog_mini_play, false);
            final android.view.WindowManager.LayoutParams params = AppHelpers.setWindowColor(window, 0);
            DialogWindowHelper.copyAttributes(dialog1, params);
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog fills the window
            // from the bottom edge.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            TextView titleTextView = (TextView) dialog1.findViewById(R.id.text_view_video_next_release_date);
            TextView overViewTextView = (TextView) dialog1.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog1.findViewById(R.id.rating_bar);
            TextView textViewRating = (TextView) dialog1.findViewById(R.id.view_movie_rating);
            ImageView poster = (ImageView) dialog1.findViewById(R.id.next_cover_media);
            final ProgressBar resumeProgressBar = (ProgressBar) dialog1.findViewById(R.id.resume_progress_bar);
            final TextView seasonEpisodeTextView = (TextView) dialog1.findViewById(R.id.epResumeTitle);
            final TextView episodeTextView = (TextView) dialog1.findViewById(R.id.mseason);
            final TextView timeRemainingTextView = (TextView) dialog1.findViewById(R.id.timeRemaning);
            final LinearLayout resumeProgressLayout = (LinearLayout) dialog1.findViewById(R.id.resumePlayProgress);
            final LinearLayout resumeLinearLayout = (LinearLayout) dialog1.findViewById(R.id.resumeLinear);
            Button playButton = (Button) dialog1.findViewById(R.id.PlayButtonIcon);
            ImageView donwnloadImageView = (ImageView) dialog1.findViewById(R.id.episodeDownload);
            // The download icon and the play button both get kind 0 listeners. The play listener
            // also receives the episode, its index and this dialog.
            donwnloadImageView.setOnClickListener(new MainActionClickListener(ad, 0));
            playButton.setOnClickListener(new PlayButtonClickListener(ad, item, i, dialog1, 0));
            int resumeOffline = adManager.settingsManager.getSettings().getResumeOffline();
            // A resumeOffline value of 1 skips the lookup and hides the resume views in the list
            // row's binding, not in this dialog. No observer is attached, so the dialog's resume
            // views keep their layout state.
            if (resumeOffline == 1) {
                ResumeItemBinding binding = ad.binding;
                binding.resumeContainer.setVisibility(View.GONE);
                binding.resumeIndicator.setVisibility(View.GONE);
            } else if (adManager.sharedPreferences.getBoolean("main_account", false)) {
                int resumeId = item.getId();
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) adManager.context;
                ResumeProgressObserver2 resumeListener = new ResumeProgressObserver2(ad, item,
                        resumeProgressBar, resumeProgressLayout, timeRemainingTextView, resumeLinearLayout);
                final androidx.lifecycle.LiveData resumeLiveData = adManager.mediaRepository.resumeRepository.getResumeById(resumeId);
                resumeLiveData.observe(serieDetailsActivity,
                        resumeListener);
                // Removing the observer on dismiss stops it from updating this dialog's views
                // after the dialog closes. Without this, the activity-scoped observation would
                // stay active until the activity is destroyed.
                dialog1.setOnDismissListener(d -> resumeLiveData.removeObserver(resumeListener));
            } else {

                // A profile selection of 1 uses the account's user id; any other value uses the
                // selected profile's id.
                Integer mCurrentProfileLiveData = adManager.settingsManager.getSettings().getProfileSelection() == 1
                        ? adManager.authManager.getUserInfo().getId()
                        : adManager.authManager.getProfile().getId();
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) adManager.context;
                ResumeProgressObserver2 resumeListener = new ResumeProgressObserver2(ad, item,
                        resumeProgressBar, resumeProgressLayout, timeRemainingTextView, resumeLinearLayout);
                final androidx.lifecycle.LiveData resumeLiveData = adManager.mediaRepository.resumeRepository.getResumeByProfile(item.getId(), mCurrentProfileLiveData);
                resumeLiveData
                        .observe(serieDetailsActivity,
                        resumeListener);
                // Same cleanup as the main_account path, bound to this path's LiveData and
                // observer.
                dialog1.setOnDismissListener(d -> resumeLiveData.removeObserver(resumeListener));
            }

            titleTextView.setText(item.getName());
            // The vote average is a string halved for the rating bar, so "7.6" gives 3.8. A
            // non-numeric string makes parseFloat throw a NumberFormatException.
            ratingBar.setRating(Float.parseFloat(item.getVoteAverage()) / 2.0F);
            textViewRating.setText(String.valueOf(item.getVoteAverage()));
            seasonEpisodeTextView.setText(item.getName());
            // The season label uses the fragment's current seasonNumber rather than a value from
            // the episode.
            episodeTextView.setText("Seasons: " + adManager.seasonNumber);
            titleTextView.setText(item.getName());
            overViewTextView.setText(item.getOverview());
            ((GlideRequests) com.bumptech.glide.c_2.f(adManager.context)).s(item.getStillPath()).Z().W(u8.l_2.a).O(poster);
            dialog1.findViewById(R.id.bt_close)
                    .setOnClickListener(new DialogCloseListener(dialog1, 1));
            // The params are written back to the window after show(), so the bottom gravity and
            // full size apply to the shown window.
            dialog1.show();
            dialog1.getWindow().setAttributes(params);

        } else if (it.getItemId() == R.id.report_menu) {

            // The report dialog is set up with the same window steps as the mini player.
            Dialog dialogReport = new Dialog(adManager.context);
            android.view.Window window = e00.e(dialogReport, 1, R.layout.dialog_report, false);
            android.view.WindowManager.LayoutParams layoutpar = AppHelpers.setWindowColor(window, 0);
            DialogWindowHelper.copyAttributes(dialogReport, layoutpar);
            layoutpar.gravity = 80;
            layoutpar.width = -1;
            layoutpar.height = -1;
            // The EditText is handed unread to ActionClickListener2, which reads its text only
            // when the report button is clicked.
            EditText editText = (EditText) dialogReport.findViewById(R.id.et_post);

            TextView title = (TextView) dialogReport.findViewById(R.id.movietitle);

            ImageView imageView = (ImageView) dialogReport.findViewById(R.id.image_movie_poster);

            // The title joins series name, "S" plus season, "E" plus episode number, and episode
            // name. Season 2, episode 5, "Pilot" gives "Name : S02E5 : Pilot". The zero is added
            // only to single-digit seasons, so season 12 gives "S12".
            final String mTitle = adManager.serieName + " : S" + (String.valueOf(adManager.seasonNumber).length() < 2 ? "0" : "") + adManager.seasonNumber + "E" + item.getEpisodeNumber() + " : " + item.getName();
            title.setText(mTitle);
            // The episode's still image path serves as the poster shown in the report form.
            String mPostId = item.getStillPath();
            AppUtils.loadImage(adManager.context, mPostId, imageView);
            dialogReport.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.e_2(dialogReport, 2));
            // mTitle is passed as the extra, so the title shown in this form is the one sent with
            // the report.
            dialogReport.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener2(ad, editText, mTitle, dialogReport, 0));
            dialogReport.show();
            dialogReport.getWindow().setAttributes(layoutpar);

            // A view holds one click listener, so this call replaces the close listener set above,
            // and DialogCloseListener with kind 0 is the one that runs.
            dialogReport.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialogReport, 0));
            dialogReport.show();
            dialogReport.getWindow().setAttributes(layoutpar);
        } else if (it.getItemId() == R.id.episode_comments) {

            // Comments open only when the stored token has an access token; otherwise a toast asks
            // the user to log in.
            if (adManager.tokenManager.getToken().getAccessToken() != null) {
                Episode episode = item;
                Integer mediaId = episode.getId();

                // A new CommentsAdapter is stored on the fragment each time this branch runs,
                // replacing any earlier one, before its comment listener is set below.
                adManager.commentsAdapter = new CommentsAdapter();

                // Unlike the other two dialogs, this one comes from l1_2.f, and its window is read
                // from the dialog afterwards.
                Dialog dialog1 = androidx.lifecycle.l1_2.f(adManager.context, 1, R.layout.dialog_comments, false);
                android.view.Window window2 = dialog1.getWindow();
                android.view.WindowManager.LayoutParams layoutParamsX = AppHelpers.setWindowColor(window2, 0);
                DialogWindowHelper.copyAttributes(dialog1, layoutParamsX);
                layoutParamsX.width = -1;
                layoutParamsX.height = -1;
                layoutParamsX.gravity = Gravity.BOTTOM;
                TextView mCommentCount = (TextView) dialog1.findViewById(R.id.comment_total);
                FloatingActionButton mPostComment = (FloatingActionButton) dialog1.findViewById(R.id.add_comment_btn);
                EditText mCommentMessage = (EditText) dialog1.findViewById(R.id.comment_message);

                LinearLayout mNoComment = (LinearLayout) dialog1.findViewById(R.id.no_comment_found);
                RecyclerView commentRecyclerView = (RecyclerView) dialog1.findViewById(R.id.rv_comments);

                // setHasFixedSize tells the RecyclerView that item changes do not alter its own
                // size. The decoration gets one column and 0 dp spacing converted to pixels.
                commentRecyclerView.setHasFixedSize(true);
                commentRecyclerView.setNestedScrollingEnabled(false);
                commentRecyclerView.setLayoutManager(new LinearLayoutManager(adManager.context, RecyclerView.VERTICAL, false));
                commentRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(adManager.context, 0)));


                // The adapter's comment listener is a kind 0 ChapterLoadCallback tied to the
                // fragment and this episode's id.
                adManager.commentsAdapter.commentListener = new ChapterLoadCallback(0, adManager, mediaId);


                // title holds the settings' API token, not a title. It is sent with the episode id
                // to fetch comments.
                String title = adManager.settingsManager.getSettings().apiToken;
                ApiRepository apiRepository = adManager.mediaRepository;
                // CommentsFragment receives the comments on the main thread, along with the dialog
                // views it fills and the episode id.
                apiRepository.apiService.getEpisodeComments(mediaId, title)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentsFragment(adManager,
                                commentRecyclerView,
                                mNoComment,
                                mCommentCount,
                                mPostComment,
                                mCommentMessage,
                                mediaId));


                // Calling show() again on a dialog that is already showing does not open a second
                // one, so the later call only reapplies the same params.
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParamsX);

                dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog1, 2));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParamsX);

            } else {
                Context context = adManager.context;
                Toast.makeText(context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }

        }

        // Returns true for every item, including ids that match no branch.
        return true;
    }
}
