/*
 * One click listener that acts in three ways, chosen by kind, with target and data cast to
 * whatever types that kind expects. Kind 1 opens SettingsActivity from a history fragment and
 * dismisses a dialog. Kind 0 sends a MediaLink to the downloadWith1dm helper. Any other kind opens
 * a full-screen comments dialog for an anime, or a login snackbar when no user id is stored. The
 * comments dialog attaches a CommentsObserver to the view model's comments LiveData and detaches
 * it when the dialog is dismissed.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.streaming.StreamingEpisodeClickListener;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;

import anime.details.ui.CommentsObserver;
import anime.details.ui.LoginResultCallback;

import app.handlers.HistoryFragment;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.MultiActionClickListener;

import comments.CommentsAdapter;

import app.media.links.MediaLink;

public final class CommentsDialogListener implements View.OnClickListener {
	/**
	 * Picks the branch in onClick; if target or data do not match the types that branch casts to,
	 * the click fails with ClassCastException.
	 */
	public final int kind;
	public final Object target;
	public final Object data;

    @Override
    public final void onClick(View v) {
        switch (kind) {
        case 1: {
            HistoryFragment holder = ((HistoryFragment.HistoryFragmentHolder) this.target).fragment;
            holder.context.startActivity(new Intent(holder.context, SettingsActivity.class));
            ((Dialog) this.data).dismiss();
            break;
        }
        default: {
            // A null id counts as not logged in and leads to the snackbar branch.
            if (((AnimeDetailsActivity) this.target).authManager.getAuth().getId() != null) {
                String id = ((Media) this.data).getId();
                ((AnimeDetailsActivity) this.target).commentsAdapter = new CommentsAdapter();
                Dialog dialog = new Dialog(((AnimeDetailsActivity) this.target));
                // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_comments);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = AppHelpers.setWindowColor(dialog.getWindow(), 0);
                DialogWindowHelper.copyAttributes(dialog, params);
                // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, giving a full-screen sheet anchored
                // to the bottom.
                params.width = -1;
                params.height = -1;
                params.gravity = 80;
                RecyclerView rv_comments = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                rv_comments.setHasFixedSize(true);
                rv_comments.setNestedScrollingEnabled(false);
                rv_comments.setLayoutManager(new LinearLayoutManager(((AnimeDetailsActivity) this.target), RecyclerView.VERTICAL, false));
                rv_comments.addItemDecoration(new SpacingItemDecoration(1,
                    AppUtils.dpToPx(((AnimeDetailsActivity) this.target), 0)));
                ((AnimeDetailsActivity) this.target).commentsAdapter.commentListener = new LoginResultCallback(((AnimeDetailsActivity) this.target), id);
                TextView comment_total = dialog.findViewById(R.id.comment_total);
                FloatingActionButton add_comment_btn = dialog.findViewById(R.id.add_comment_btn);
                EditText comment_message = dialog.findViewById(R.id.comment_message);
                LinearLayout no_comment_found = dialog.findViewById(R.id.no_comment_found);
                ((AnimeDetailsActivity) this.target).animeViewModel.loadComments(Integer.parseInt(id));
                // The observer is tied to the activity's lifecycle, not the dialog's. Without the
                // dismiss listener below, each opening would leave another observer updating views
                // of a closed dialog.
                final CommentsObserver commentsObserver = new CommentsObserver(((AnimeDetailsActivity) this.target),
                        rv_comments, no_comment_found, comment_total, add_comment_btn, comment_message, id);
                ((AnimeDetailsActivity) this.target).animeViewModel.commentsLiveData
                    .observe(((AnimeDetailsActivity) this.target), commentsObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        ((AnimeDetailsActivity) CommentsDialogListener.this.target).animeViewModel.commentsLiveData
                            .removeObserver(commentsObserver);
                    }
                });
                // The window attributes are applied after show(). The pair runs again once the
                // close button is wired, and calling show on a dialog that is already showing just
                // keeps it visible.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiActionClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // The text is empty because the visible content is the inflated snackbar_login
                // view added below.
                Snackbar loginSnackBar = Snackbar.make((
                    (AnimeDetailsActivity) this.target).binding.rootLayout, "", Snackbar.LENGTH_LONG);
                @SuppressLint("InflateParams") View snackView = ((AnimeDetailsActivity) this.target).getLayoutInflater().inflate(R.layout.snackbar_login, null);
                View snackLayout = loginSnackBar.getView();
                // A transparent background and zero padding let the custom view replace the
                // snackbar's default look.
                snackLayout.setBackgroundColor(Color.TRANSPARENT);
                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackLayout;
                layout.setPadding(0, 0, 0, 0);
                snackView.findViewById(R.id.tv_undo).setOnClickListener(
                    new StreamingEpisodeClickListener(1, ((AnimeDetailsActivity) this.target), loginSnackBar));
                // Index 0 places the custom view before the snackbar's own children.
                layout.addView(snackView, 0);
                loginSnackBar.show();
            }

            return;
        }
        case 0: {
            // Kind 0: target is a StreamSourceHolder and data a MediaLink. Only the link is taken
            // from data; context, media and session come from the holder's AdRequestHolder.
            AdRequestHolder adRequestHolder = ((AdRequestHolder.StreamSourceHolder) this.target).adRequest;
            AppUtils.downloadWith1dm(adRequestHolder.context, ((MediaLink) this.data).getLink(), adRequestHolder.media, adRequestHolder.session, null, false);
            break;
        }
    }
}

    public CommentsDialogListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
