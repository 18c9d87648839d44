/*
 * Handles a click on a media item, with the action chosen by kind. Kinds 0 and 1 open a
 * bottom-aligned, full-size report dialog from the movie or series details screen, showing the
 * media's title and poster and wiring a close button and a report button. Any other kind sends a
 * genre list tap to the details screen that matches the media's type. The target must be the class
 * that matches the kind, or the cast fails.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.handlers.GenreAdapter;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners2.ReportSubmitClickListener;

public final class MediaActionListener2 implements View.OnClickListener
{
    public final int kind;
    public final Object target;
    public final Media media;

    public MediaActionListener2(@NotNull Object target, @NotNull Media media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    public final void onClick(@NonNull View view) {
        Media media = this.media;
        MovieDetailsActivity activity;
        Dialog dialog;
        String title;
        String posterPath;
        EditText etPost;
        TextView movietitle;
        ImageView imageMoviePoster;

        switch (this.kind) {
            case 0:

                activity = (MovieDetailsActivity) this.target;
                activity.getClass();
                // Movies take their title from getTitle, while the series branch uses getName; the
                // same title is shown and sent with the report.
                title = media.getTitle();
                posterPath = media.getPosterPath();
                dialog = new Dialog((Context)activity);
                // Feature 1 is Window.FEATURE_NO_TITLE.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                // Back presses and outside taps do not close the dialog, so it is closed by its
                // own buttons.
                dialog.setCancelable(false);
                WindowManager.LayoutParams windowManagerParam = AppHelpers.setWindowColor(dialog.getWindow(), 0);
                
                
                DialogWindowHelper.copyAttributes(dialog, windowManagerParam);
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT.
                windowManagerParam.gravity = 80;
                windowManagerParam.width = -1;
                windowManagerParam.height = -1;
                etPost = (EditText)dialog.findViewById(R.id.et_post);
                movietitle = (TextView)dialog.findViewById(R.id.movietitle);
                
                imageMoviePoster = (ImageView)dialog.findViewById(R.id.image_movie_poster);

                
                movietitle.setText((CharSequence)title);

                
                AppUtils.loadImage(activity, posterPath, imageMoviePoster);
               
                // The close listener set here is replaced after the first show, so the one in
                // effect is the DialogDismissListener2.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 0));

                dialog.findViewById(R.id.view_report).setOnClickListener(
                        new ReportClickListener(this.target, etPost, title, dialog, 0));

                dialog.show();

                // The bottom, full-size parameters reach the window only through this call after
                // show; show and setAttributes run again once the close listener is swapped.
                dialog.getWindow().setAttributes(windowManagerParam);

                
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                
                dialog.show();
               
                dialog.getWindow().setAttributes(windowManagerParam);

                return;
                
                
        case 1:
        	SerieDetailsActivity activity1  = (SerieDetailsActivity)this.target;
            activity1.getClass();

            String title1 = media.getName();
            String posterPath1 = media.getPosterPath();
            Dialog dialog1 = new Dialog((Context)activity1);
            dialog1.requestWindowFeature(1);
            dialog1.setContentView(R.layout.dialog_report);
            dialog1.setCancelable(false);
            WindowManager.LayoutParams windowManagerParam1 = AppHelpers.setWindowColor(dialog1.getWindow(), 0);
            
            
            DialogWindowHelper.copyAttributes(dialog1, windowManagerParam1);
            windowManagerParam1.gravity = 80;

            windowManagerParam1.width = -1;
            windowManagerParam1.height = -1;
            EditText etPost1 = (EditText)dialog1.findViewById(R.id.et_post);
            TextView movieTitle1 = (TextView)dialog1.findViewById(R.id.movietitle);
            
            ImageView imageMoviePoster1 = (ImageView)dialog1.findViewById(R.id.image_movie_poster);

            movieTitle1.setText((CharSequence)title1);

            
            AppUtils.loadImage(activity1, posterPath1, imageMoviePoster1);

            // As in the movie branch, this close listener is replaced after the first show, here
            // by a CloseDialogListener.
            dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog1, 1));

            dialog1.findViewById(R.id.view_report).setOnClickListener(
                    new ReportSubmitClickListener(activity1, etPost1, title1, dialog1, 0));

            dialog1.show();
            dialog1.getWindow().setAttributes(windowManagerParam1);
            dialog1.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog1, 0));
            dialog1.show();
            dialog1.getWindow().setAttributes(windowManagerParam1);

            return;

         default:
        	 
        	 GenreAdapter genreadapter  = (GenreAdapter)this.target;
             Media media$iv2 = media;
             
             genreadapter.getClass();

             // The types compared are "anime", "serie" and "movie"; any other type, null included,
             // starts nothing, because equals is called on the literal.
             if ("anime".equals(media$iv2.getType())) {
                 Intent intent = new Intent(genreadapter.context, AnimeDetailsActivity.class);
                 // All three details screens receive the media under the same "movie" key.
                 intent.putExtra("movie", media$iv2);
                 // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the adapter's context start an
                 // activity even when that context is not itself an activity.
                 intent.setFlags(268435456);
                 genreadapter.context.startActivity(intent);
             } else {
                 if ("serie".equals(media$iv2.getType())) {
                     Intent intent = new Intent(genreadapter.context, SerieDetailsActivity.class);
                     intent.putExtra("movie", media$iv2);
                     intent.setFlags(268435456);
                     genreadapter.context.startActivity(intent);
                 } else if ("movie".equals(media$iv2.getType())) {
                     Intent intent = new Intent(genreadapter.context, MovieDetailsActivity.class);
                     intent.setFlags(268435456);
                     intent.putExtra("movie", media$iv2);
                     genreadapter.context.startActivity(intent);
                 }
             }

        	 return;
             
        }

    }
}
