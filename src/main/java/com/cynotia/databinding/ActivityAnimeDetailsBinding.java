/*
 * Looks up every view of the anime details layout once, in the constructor, and keeps each in a
 * public final field so screens reach views without repeated searches. Each lookup uses
 * findViewById on the root, which searches the root and its descendants and returns null when an
 * id is absent. It also casts to the field's type, so a view of another class at an id throws
 * ClassCastException here. Java requires each final field to be assigned exactly once in this
 * constructor, so a new field needs a lookup line below. mediaActionButton is not looked up but
 * shares favoriteIcon's view.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import com.cynotia.ui.player.activities.PlayerSpinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout activity_anime_details (an anime's details). */
public class ActivityAnimeDetailsBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;
    public final ProgressBar loadingLayout;
    /**
     * The toolbar is the AndroidX Toolbar, named in full, so the layout must use that class and
     * not the platform android.widget.Toolbar.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView toolbarTitle;
    public final ImageView backButton;
    public final ImageView backgroundImage;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView premiumBadge;
    public final TextView genreText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView viewsText;
    public final TextView releaseYearText;
    public final TextView overviewText;
    public final ImageView favoriteIcon;
    public final Button reviewButton;
    public final Button reportButton;
    public final Button commentsButton;
    public final TextView seasonsText;
    /**
     * seasonsSpinner expects the view at seasons_spinner to be a PlayerSpinner from the player
     * package.
     */
    public final PlayerSpinner seasonsSpinner;
    public final LinearLayout relatedLayout;
    public final RecyclerView relatedRecyclerView;
    public final RecyclerView castList;
    public final LinearLayout certificationLayout;
    /**
     * certificationDivider is typed as a plain View, so the layout may use any view class there.
     */
    public final View certificationDivider;
    public final TextView certificationText;
    public final TextView voteAverageText;
    public final LinearLayout resumePlayLayout;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemainingText;
    public final RecyclerView recyclerViewEpisodes;
    /**
     * The five ad containers have distinct ids and distinct fields, so code filling one must pick
     * the right field.
     */
    public final FrameLayout adsContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout nativeAdsContainer;
    public final FrameLayout maxAdsContainer;
    public final FrameLayout nativeAdContainer;
    public final LinearLayout appBar;
    public final ImageView actionButton;
    /**
     * mediaActionButton and favoriteIcon are the same ImageView object, so a listener or
     * visibility set through either applies to both.
     */
    public final ImageView mediaActionButton;
    public final ImageView streamingButton;
    public final ImageView streamingActionButton;

    /**
     * root must be the inflated anime details view, and it is passed to the superclass before any
     * lookup.
     */
    public ActivityAnimeDetailsBinding(View root) {
        super(root);
        rootLayout = root.findViewById(R.id.root_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        contentLayout = root.findViewById(R.id.content_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        backButton = root.findViewById(R.id.back_button);
        backgroundImage = root.findViewById(R.id.background_image);
        posterImage = root.findViewById(R.id.poster_image);
        titleText = root.findViewById(R.id.title_text);
        premiumBadge = root.findViewById(R.id.premium_badge);
        genreText = root.findViewById(R.id.genre_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        viewsText = root.findViewById(R.id.views_text);
        releaseYearText = root.findViewById(R.id.release_year_text);
        overviewText = root.findViewById(R.id.overview_text);
        // favoriteIcon must be assigned before mediaActionButton copies it further down, since
        // Java rejects reading a final field before its assignment.
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        reviewButton = root.findViewById(R.id.review_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsButton = root.findViewById(R.id.comments_button);
        seasonsText = root.findViewById(R.id.seasons_text);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        relatedLayout = root.findViewById(R.id.related_layout);
        relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        castList = root.findViewById(R.id.cast_list);
        certificationLayout = root.findViewById(R.id.certification_layout);
        certificationDivider = root.findViewById(R.id.certification_divider);
        certificationText = root.findViewById(R.id.certification_text);
        voteAverageText = root.findViewById(R.id.vote_average_text);
        resumePlayLayout = root.findViewById(R.id.resume_play_layout);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemainingText = root.findViewById(R.id.time_remaining_text);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        adsContainer = root.findViewById(R.id.ads_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdsContainer = root.findViewById(R.id.native_ads_container);
        maxAdsContainer = root.findViewById(R.id.max_ads_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        appBar = root.findViewById(R.id.app_bar);
        actionButton = root.findViewById(R.id.action_button);
        // The favourite button as the first commit's binder (useragreement c_2) names it.
        mediaActionButton = favoriteIcon;
        streamingButton = root.findViewById(R.id.streaming_button);
        streamingActionButton = root.findViewById(R.id.streaming_action_button);
    }
}
