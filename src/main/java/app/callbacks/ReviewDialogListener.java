/*
 * Click listener whose kind picks the action, with target and data cast to match. Kind 0 hands a
 * MediaLink's link to downloadWithAdm. Kind 1 runs a wrapped click listener and then dismisses a
 * Snackbar. Kind 2 fetches a series by id and opens it through SeriesOpenObserver. Any other kind
 * opens a bottom review dialog for an anime with four rating seek bars, or shows a login toast
 * when no user id is stored.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import analytics.AppUtils;

import anime.details.ui.ProgressTextUpdater;
import anime.details.ui.QualityProgressUpdater;
import anime.details.ui.RatingProgressUpdater;
import anime.details.ui.ReviewSubmitListener;
import anime.details.ui.SubtitleProgressUpdater;

import app.handlers.AnimeDismissClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners.AnimeDialogClickListener;
import app.ui.listeners.SeriesAdapter;
import app.ui.listeners.SeriesOpenObserver;

import app.media.links.MediaLink;

public final class ReviewDialogListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

@Override
public final void onClick(View v) {
    switch (kind) {
    case 1: {
        // Static read of the snackbar's style attributes; the value is unused
		int [] styleAttrs = {com.google.android.material.R.attr.snackbarButtonStyle};
        Snackbar tooltipBar = (Snackbar) this.target;
        tooltipBar.getClass();
        ((View.OnClickListener) this.data).onClick(v);
        tooltipBar.dismiss();

        return;
    }
    case 2: {
        SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) this.target;
        // The request chain ends in a SeriesOpenObserver built from this holder, which receives
        // the fetched series.
        holder.adapter.repository.getSerie(((Series) this.data).getId())
            .e(br.a_2.b)
            .c(iq.b_2.a())
            .a(new SeriesOpenObserver(holder));

        return;
    }
    default: {
        // A null user id counts as not logged in, and the only result is the review_require_login
        // toast.
        if (((AnimeDetailsActivity) this.target).authManager.getAuth().getId() != null) {
            com.cynotia.data.local.entity.Media media = (Media) data;
            Dialog reviewDialog = new Dialog((AnimeDetailsActivity) this.target);
            reviewDialog.requestWindowFeature(1);
            reviewDialog.setContentView(R.layout.dialog_review);
            // Unlike the comments dialog, this one can be closed with the back key.
            reviewDialog.setCancelable(true);
            WindowManager.LayoutParams setWindow = AppHelpers.setWindowColor(reviewDialog.getWindow(), 0);
            DialogWindowHelper.copyAttributes(reviewDialog, setWindow);
            setWindow.gravity = 80;
            setWindow.width = -1;
            setWindow.height = -1;
            TextView download_view = (TextView) reviewDialog.findViewById(R.id.movietitle);
            TextView view_more_options = (TextView) reviewDialog.findViewById(R.id.userRating);
            BubbleSeekBar story_rating = (BubbleSeekBar) reviewDialog.findViewById(R.id.storySeekbar);
            BubbleSeekBar caracters_rating = (BubbleSeekBar) reviewDialog.findViewById(R.id.caractersSeekbar);
            BubbleSeekBar mottions_rating = (BubbleSeekBar) reviewDialog.findViewById(R.id.mottionsdesginSeekbar);
            BubbleSeekBar music_rating = (BubbleSeekBar) reviewDialog.findViewById(R.id.musicSeekbar);
            Button view_report = (Button) reviewDialog.findViewById(R.id.view_report);
            download_view.setText(media.getName());
            // Each bar gets its own updater, but all four updaters share the same rating text view
            // and all four bars, so a change on any bar can refresh the text from every value.
            story_rating.setOnProgressChangedListener(
                new RatingProgressUpdater(view_more_options, story_rating, caracters_rating, mottions_rating, music_rating));
            caracters_rating.setOnProgressChangedListener(
                new QualityProgressUpdater(view_more_options, story_rating, caracters_rating, mottions_rating, music_rating));
            mottions_rating.setOnProgressChangedListener(
                new SubtitleProgressUpdater(view_more_options, story_rating, caracters_rating, mottions_rating, music_rating));
            music_rating.setOnProgressChangedListener(
                new ProgressTextUpdater(view_more_options, story_rating, caracters_rating, mottions_rating, music_rating));
            // Replaced after the first show by an AnimeDismissClickListener, since
            // setOnClickListener keeps only the last listener.
            reviewDialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDialogClickListener(reviewDialog, 1));
            // The submit listener receives the media, all four bars and the dialog itself.
            view_report.setOnClickListener(
                new ReviewSubmitListener((AnimeDetailsActivity) this.target, media, story_rating, caracters_rating, mottions_rating, music_rating, reviewDialog));
            reviewDialog.show();
            reviewDialog.getWindow().setAttributes(setWindow);
            reviewDialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDismissClickListener(reviewDialog, 2));
            reviewDialog.show();
            reviewDialog.getWindow().setAttributes(setWindow);
        } else {
            Toast.makeText((AnimeDetailsActivity) this.target, ((AnimeDetailsActivity) this.target).getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
        }

        return;
    }
    case 0: {
        // Kind 0 works like CommentsDialogListener kind 0 but calls downloadWithAdm, and the
        // dialog is not dismissed here.
        AdRequestHolder adRequestHolder = ((AdRequestHolder.StreamSourceHolder) this.target).adRequest;
        AppUtils.downloadWithAdm(adRequestHolder.context, ((MediaLink) this.data).getLink(), adRequestHolder.media, adRequestHolder.session, null, false);

        return;
    }
}
}

    public ReviewDialogListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
