/*
 * Gathers the serie details screen's views, each found once by id in the root view when the
 * binding is built. The fields are plain final references with no listeners or state of their own,
 * so all behaviour lives in the code that reads them. watchListButton is a second name for
 * favoriteIcon: both refer to one ImageView, and a change made through either shows on the same
 * view.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.ui.player.activities.PlayerSpinner;

/** Binding of layout serie_details (a serie's details: info, seasons and episodes, comments, related). */
public class SerieDetailsBinding extends ViewDataBinding {
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * title and titleText come from different ids (title and title_text), so they are two distinct
     * TextViews that must be set separately.
     */
    public final TextView title;
    public final ImageView backButton;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView premiumBadge;
    public final TextView genreText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView viewsText;
    public final TextView overviewText;
    public final ImageView favoriteIcon;
    /**
     * This holds the same object as favoriteIcon, assigned in the constructor rather than looked
     * up again.
     */
    public final ImageView watchListButton;
    public final ImageView shareButton;
    public final Button commentsButton;
    public final Button rateButton;
    public final Button reportButton;
    /**
     * The comments section's layout, count and empty notice are separate from commentsButton
     * above, which has its own id.
     */
    public final LinearLayout commentsLayout;
    public final TextView commentsCount;
    public final TextView commentsEmpty;
    public final TextView seasonHeader;
    public final PlayerSpinner seasonSpinner;
    public final TextView seasonsText;
    /**
     * Episodes and related titles use two separate RecyclerViews, so each needs its own adapter
     * and layout manager.
     */
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView relatedRecyclerView;
    public final TextView releaseYearText;
    public final LinearLayout certificationLayout;
    public final View certificationDivider;
    public final TextView certificationText;
    public final Button resumeButton;
    /**
     * castList is a third RecyclerView, separate from the episode and related lists.
     */
    public final RecyclerView castList;
    public final ImageView coverImage;
    public final ImageView playButton;
    public final ImageView trailerButton;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final View adDivider;
    public final FrameLayout nativeAdContainer;
    /**
     * appBar is typed FrameLayout, so the view under app_bar must be a FrameLayout or a subclass.
     * Otherwise the assignment in the constructor fails with ClassCastException.
     */
    public final FrameLayout appBar;

    public SerieDetailsBinding(View root) {
        super(root);
        // Each assignment casts the found view to its field's type. A view of another type under
        // that id throws ClassCastException here, and an id missing from the layout leaves the
        // field null.
        scrollView = root.findViewById(R.id.scroll_view);
        toolbar = root.findViewById(R.id.toolbar);
        title = root.findViewById(R.id.title);
        backButton = root.findViewById(R.id.back_button);
        backdropImage = root.findViewById(R.id.backdrop_image);
        titleText = root.findViewById(R.id.title_text);
        premiumBadge = root.findViewById(R.id.premium_badge);
        genreText = root.findViewById(R.id.genre_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        viewsText = root.findViewById(R.id.views_text);
        overviewText = root.findViewById(R.id.overview_text);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        // This reuses the favoriteIcon reference instead of a second lookup, so both fields name
        // the same view.
        watchListButton = favoriteIcon;
        shareButton = root.findViewById(R.id.share_button);
        commentsButton = root.findViewById(R.id.comments_button);
        rateButton = root.findViewById(R.id.rate_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsLayout = root.findViewById(R.id.comments_layout);
        commentsCount = root.findViewById(R.id.comments_count);
        commentsEmpty = root.findViewById(R.id.comments_empty);
        seasonHeader = root.findViewById(R.id.season_header);
        seasonSpinner = root.findViewById(R.id.season_spinner);
        seasonsText = root.findViewById(R.id.seasons_text);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        releaseYearText = root.findViewById(R.id.release_year_text);
        certificationLayout = root.findViewById(R.id.certification_layout);
        certificationDivider = root.findViewById(R.id.certification_divider);
        certificationText = root.findViewById(R.id.certification_text);
        resumeButton = root.findViewById(R.id.resume_button);
        castList = root.findViewById(R.id.cast_list);
        coverImage = root.findViewById(R.id.cover_image);
        playButton = root.findViewById(R.id.play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        adDivider = root.findViewById(R.id.ad_divider);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        appBar = root.findViewById(R.id.app_bar);
    }
}
