/*
 * Handles clicks on media actions for three screens, picked by the action code given at
 * construction: 0 opens the comments dialog on the movie details screen, 1 hands the click to the
 * streaming details screen, and any other code opens the review dialog on the series details
 * screen. The activity must be of the class the chosen branch casts to. Both dialog branches first
 * check for an access token and fall back to a login prompt, then build a no-title dialog whose
 * window is stretched to full size and anchored to the bottom.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.streaming.StreamingetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.DialogDismissListener2;
import app.ui.listeners2.RatingSeekBarListener;
import app.ui.listeners2.RatingSubmitListener;
import app.ui.listeners2.RatingTextUpdater;
import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import comments.CommentsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import schedulers.IoScheduler;

public final class MediaActionClickListener2 implements View.OnClickListener  {

    /**
     * Cast to MovieDetailsActivity, StreamingetailsActivity or SerieDetailsActivity depending on
     * action.
     */
    public final AppCompatActivity activity;
    public final int action;
    public final Media media;

    public MediaActionClickListener2(AppCompatActivity activity, Media media, int action) {
        this.action = action;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                var movieDetailsActivity = (MovieDetailsActivity) activity;
                // A null access token means no signed-in user, so a login snackbar is shown
                // instead of the comments dialog.
                if (movieDetailsActivity.networkStatus.getAuthData().getAccessToken() == null) {
                    Snackbar snackbar = Snackbar.make(movieDetailsActivity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    LayoutInflater inflater = movieDetailsActivity.getLayoutInflater();
                    View view2 = inflater.inflate(R.layout.snackbar_login, null);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    // The snackbar's own background and padding are cleared so only the inflated
                    // login layout, added at index 0, is visible.
                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    var button = view2.findViewById(R.id.tv_undo);
                    // The login button's handler is given both the activity and the snackbar.
                    button.setOnClickListener(new NavigationClickListener(0, movieDetailsActivity, snackbar));
                    snackbarLayout.addView(view2, 0);

                    snackbar.show();
                } else {
                    var id = media.getId();
                    // A fresh adapter is stored on the activity on each open, so the comments list
                    // and the later listener assignment share this one instance.
                    movieDetailsActivity.billing = new CommentsAdapter();
                    var dialog = new Dialog(movieDetailsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    var window = dialog.getWindow();
                    var lp = AppHelpers.setWindowColor(window, 0);
                    DialogWindowHelper.copyAttributes(dialog, lp);
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    RecyclerView commentsList = dialog.findViewById(R.id.rv_comments);
                    commentsList.setNestedScrollingEnabled(false);
                    commentsList.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, RecyclerView.VERTICAL, false));
                    commentsList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0)));
                    commentsList.setAdapter(movieDetailsActivity.billing);
                    var comment_total = (TextView) dialog.findViewById(R.id.comment_total);
                    var addCommentBtn = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    var editText = (EditText) dialog.findViewById(R.id.comment_message);
                    var linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);

                    // The media id must parse as an integer or this throws NumberFormatException;
                    // comments are fetched on the IO scheduler and delivered on the main thread to
                    // an observer that receives the dialog's views to fill.
                    movieDetailsActivity.mediaRepository.apiService.getMovieComments(Integer.parseInt(id), movieDetailsActivity.appConfig.getSettings().apiKey)
                            .subscribeOn(IoScheduler.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsUpdateObserver(movieDetailsActivity, linearLayout, comment_total, addCommentBtn, editText, id, commentsList));
                   movieDetailsActivity.billing.commentListener = new androidx.datastore.preferences.protobuf.u0_2();
                    dialog.show();
                    // The bottom, full-size parameters are applied after show; the close button is
                    // wired afterwards and the dialog shown again with the same parameters.
                    dialog.getWindow().setAttributes(lp);
                    var bt_close = dialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new DismissClickListener2(dialog, 0));


                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                }
            }
            case 1 -> StreamingetailsActivity.onMediaClick((StreamingetailsActivity) activity, media, view);
            default -> {
                var serieDetailsActivity = (SerieDetailsActivity) activity;
                // Without an access token only a toast asking for login appears and no dialog is
                // built.
                if (serieDetailsActivity.authManager.getAuth().getAccessToken() == null) {
                    Toast.makeText(serieDetailsActivity, serieDetailsActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    var dialog = new Dialog(serieDetailsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    // Unlike the comments dialog, this one can be cancelled, for example with the
                    // back button.
                    dialog.setCancelable(true);
                    var window = dialog.getWindow();
                    var lp = AppHelpers.setWindowColor(window, 0);
                    DialogWindowHelper.copyAttributes(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    var view_title = (TextView) dialog.findViewById(R.id.movietitle);
                    var tx_seekbar = (TextView) dialog.findViewById(R.id.userRating);
                    var story_bar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    var characters_bar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    var motions_bar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    var music_bar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);

                    view_title.setText(media.getName());
                    // Each of the four bars gets a listener holding all four bars and the rating
                    // label, so moving any bar can refresh the combined score shown in userRating.
                    story_bar.setOnProgressChangedListener(new RatingTextUpdater(tx_seekbar, story_bar, characters_bar, motions_bar, music_bar));
                    characters_bar.setOnProgressChangedListener(new RatingSeekBarListener(tx_seekbar, story_bar, characters_bar, motions_bar, music_bar));

                    motions_bar.setOnProgressChangedListener(new RatingSeekBarListener(tx_seekbar, story_bar, characters_bar, motions_bar, music_bar));

                    music_bar.setOnProgressChangedListener(new RatingSeekBarListener(tx_seekbar, story_bar, characters_bar, motions_bar, music_bar));

                    var submit_review = (Button) dialog.findViewById(R.id.view_report);
                    var bt_close = dialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new DialogDismissListener2(dialog, 0));
                    // The submit button's listener receives the series screen, the media, all four
                    // bars and the dialog.
                    submit_review.setOnClickListener(new RatingSubmitListener(serieDetailsActivity, media, story_bar, characters_bar, motions_bar, music_bar, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);


                    var bt_close2 = dialog.findViewById(R.id.bt_close);
                    // This second assignment replaces the DialogDismissListener2 set earlier on
                    // the same button, because a view holds a single click listener.
                    bt_close2.setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                }
            }
        }
    }
}
