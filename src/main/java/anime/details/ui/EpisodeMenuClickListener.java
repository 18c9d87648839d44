/*
 * Handles the popup menu of one episode row in EpisodeAdapter, building a bottom-anchored
 * full-size dialog for each of three menu items. Play shows the episode's details, rating and
 * resume progress, with buttons that download or play it. Report shows a titled form whose send
 * button files an episode report. Comments loads the episode's comments from the API into a new
 * CommentsAdapter, but only when the current user has an access token. All three read context,
 * repositories and view models from the row holder's adapter.
 */
package anime.details.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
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
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynotia.R;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import analytics.ActionClickListener;
import analytics.AppUtils;
import analytics.GlideRequests;
import analytics.SpacingItemDecoration;
import app.handlers.DialogDismissClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.listeners.DialogDismissOnlyClickListener;
import app.media.response.Episode;
import cache.DiskCachePolicy;
import comments.CommentsAdapter;
import schedulers.WorkSchedulers;
import uithread.UiSchedulers;

public final class EpisodeMenuClickListener implements p.i0_2.a_2 {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    /**
     * Adapter position of the row, forwarded to the download and play listeners.
     */
    public final int pos;

    public EpisodeMenuClickListener(EpisodeAdapter.EpisodeViewHolder holder, Episode episode, int pos) {
        this.holder = holder;
        this.episode = episode;
        this.pos = pos;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        Episode episode = this.episode;
        // Each branch inflates its own layout, copies the window attributes into params and
        // adjusts gravity and size; params are applied with setAttributes after show().
        if (itemId == R.id.play_menu) {
            EpisodeAdapter adapter = holder.adapter;
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_mini_play, false), 0);
            DialogWindowHelper.copyAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Views are looked up in the dialog_mini_play layout; an id missing from it gives null
            // and a NullPointerException at first use.
            TextView releaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView detailsView = dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView ratingText = dialog.findViewById(R.id.view_movie_rating);
            ImageView nextCover = dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
            TextView resumeTitle = dialog.findViewById(R.id.epResumeTitle);
            TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
            LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);
            Button playIcon = dialog.findViewById(R.id.PlayButtonIcon);
            ImageView downloadIcon = dialog.findViewById(R.id.episodeDownload);
            // The download icon and play button get the same holder, episode and position; only
            // the play listener also receives the dialog.
            downloadIcon.setOnClickListener(new StreamClickListener(holder, episode, pos));
            playIcon.setOnClickListener(new AvailabilityClickListener(holder, episode, pos, dialog, 0));
            final androidx.lifecycle.LiveData resumeData = adapter.episodeViewModel.resumeStore.getResumeById(episode.getId());
            final ResumeProgressObserver resumeObserver = new ResumeProgressObserver(holder, episode, progressBar, resumePlayProgress, timeRemaning, resumeLinear);
            // Resume progress for this episode is observed with the activity as lifecycle owner;
            // the cast throws ClassCastException if the adapter's context is not an
            // AnimeDetailsActivity.
            resumeData.observe((AnimeDetailsActivity) adapter.context, resumeObserver);
            // Removing the observer on dismiss stops progress updates from reaching views of a
            // closed dialog; without it each opening would leave another observer attached until
            // the activity is destroyed.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    resumeData.removeObserver(resumeObserver);
                }
            });
            releaseDate.setText(episode.getName());
            // The vote average string is parsed and halved for the rating bar: "7.4" gives 3.7. A
            // non-numeric or null value throws before the dialog is shown.
            ratingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2);
            ratingText.setText(String.valueOf(episode.getVoteAverage()));
            resumeTitle.setText(episode.getName());
            releaseDate.setText(episode.getName());
            detailsView.setText(episode.getOverview());
            ((GlideRequests) Glide.with(adapter.context)).load(episode.getStillPath()).centerCrop().diskCacheStrategy(DiskCachePolicy.ALL).into(nextCover);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.report_menu) {
            EpisodeAdapter adapter = holder.adapter;
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_report, false), 0);
            DialogWindowHelper.copyAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            EditText postBody = dialog.findViewById(R.id.et_post);
            TextView postTitle = dialog.findViewById(R.id.movietitle);
            ImageView postImage = dialog.findViewById(R.id.image_movie_poster);
            // Builds a title like "Show : S01E5 : Pilot". A "0" is added only to single-digit
            // seasons. This same string is passed to the report listener as its media argument.
            String title = adapter.showName + " : S" + (String.valueOf(adapter.seasonNumber).length() < 2 ? "0" : "") + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            postTitle.setText(title);
            String imagePath = episode.getStillPath();
            AppUtils.loadImage(adapter.context, imagePath, postImage);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.DialogDismissClickListener(dialog, 3));
            // In mode 0 the report listener reads the typed body from postBody and sends the built
            // title as the report's media argument.
            dialog.findViewById(R.id.view_report).setOnClickListener(new ReportDialogClickListener(holder, postBody, title, dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnlyClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.episode_comments) {
            EpisodeAdapter adapter = holder.adapter;
            // The access token alone decides whether comments can open; a null token only shows
            // the login toast.
            String baseUrl = adapter.adsManager.getCurrentUser().getAccessToken();
            Context context = adapter.context;
            if (baseUrl != null) {
                Integer valueOf = episode.getId();
                // Each opening replaces the adapter's shared commentsAdapter with a new one, whose
                // comment listener is an AdRewardCallback tied to this episode id.
                adapter.commentsAdapter = new CommentsAdapter();
                Dialog commentDialog = androidx.lifecycle.l1_2.f(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = AppHelpers.setWindowColor(commentDialog.getWindow(), 0);
                DialogWindowHelper.copyAttributes(commentDialog, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                adapter.commentsAdapter.commentListener = new AdRewardCallback(holder, valueOf);
                RecyclerView commentsList = commentDialog.findViewById(R.id.rv_comments);
                commentsList.setHasFixedSize(true);
                commentsList.setNestedScrollingEnabled(false);
                // The list is vertical and not reversed, and the spacing decoration is given 0 px
                // from dpToPx.
                commentsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                commentsList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(context, 0)));
                TextView commentsCount = commentDialog.findViewById(R.id.comment_total);
                FloatingActionButton submitComment = commentDialog.findViewById(R.id.add_comment_btn);
                EditText commentBody = commentDialog.findViewById(R.id.comment_message);
                LinearLayout noComments = commentDialog.findViewById(R.id.no_comment_found);
                // Unboxing the Integer id throws NullPointerException if the episode has no id.
                int episodeId = valueOf;
                String userToken = adapter.settingsRepository.getAuth().token;
                // Comments are fetched on the IO scheduler with the settings token. They are
                // delivered on the main thread to CommentsSectionSubscriber, which gets the list,
                // placeholder, count label, submit button and input to fill in.
                adapter.episodeViewModel.requestMainApi.getEpisodeComments(episodeId, userToken).subscribeOn(WorkSchedulers.IO).observeOn(UiSchedulers.mainThread()).subscribe(new CommentsSectionSubscriber(holder, commentsList, noComments, commentsCount, submitComment, commentBody, valueOf));
                commentDialog.show();
                commentDialog.getWindow().setAttributes(params);
                commentDialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(commentDialog, 1));
                commentDialog.show();
                commentDialog.getWindow().setAttributes(params);
            } else {
                Toast.makeText(context, context.getString(R.string.login_to_comment), Toast.LENGTH_SHORT).show();
            }
        }
        // True marks the click as consumed, even for an item id that none of the branches match.
        return true;
    }
}
