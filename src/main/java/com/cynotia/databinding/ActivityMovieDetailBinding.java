package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout activity_movie_detail (a movie's details). */
public class ActivityMovieDetailBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final ScrollView scrollView;
    public final ImageView backButton;
    public final ImageView backdropView;
    public final ImageView posterView;
    public final TextView titleText;
    public final TextView premiumBadge;
    public final TextView genreText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView viewsText;
    public final TextView certificationText;
    public final TextView overviewText;
    public final Button playButton;
    public final Button downloadButton;
    public final ImageView favoriteIcon;
    public final ImageView shareButton;
    public final Button commentsButton;
    public final Button rateButton;
    public final Button reportButton;
    public final TextView commentsCount;
    public final LinearLayout commentsLayout;
    public final LinearLayout toolbar;
    public final TextView toolbarTitle;
    public final RecyclerView castList;
    public final RecyclerView relatedRecyclerView;
    public final LinearLayout noRelatedLayout;
    public final TextView releaseYearText;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;

    public ActivityMovieDetailBinding(View root) {
        super(root);
        rootLayout = root.findViewById(R.id.root_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        backButton = root.findViewById(R.id.back_button);
        backdropView = root.findViewById(R.id.backdrop_view);
        posterView = root.findViewById(R.id.poster_view);
        titleText = root.findViewById(R.id.title_text);
        premiumBadge = root.findViewById(R.id.premium_badge);
        genreText = root.findViewById(R.id.genre_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        viewsText = root.findViewById(R.id.views_text);
        certificationText = root.findViewById(R.id.certification_text);
        overviewText = root.findViewById(R.id.overview_text);
        playButton = root.findViewById(R.id.play_button);
        downloadButton = root.findViewById(R.id.download_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        shareButton = root.findViewById(R.id.share_button);
        commentsButton = root.findViewById(R.id.comments_button);
        rateButton = root.findViewById(R.id.rate_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsCount = root.findViewById(R.id.comments_count);
        commentsLayout = root.findViewById(R.id.comments_layout);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        castList = root.findViewById(R.id.cast_list);
        relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        noRelatedLayout = root.findViewById(R.id.no_related_layout);
        releaseYearText = root.findViewById(R.id.release_year_text);
        resumeLayout = root.findViewById(R.id.resume_layout);
        resumeTitle = root.findViewById(R.id.resume_title);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemaining = root.findViewById(R.id.time_remaining);
    }
}
