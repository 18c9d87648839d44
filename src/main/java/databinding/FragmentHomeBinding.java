/*
 * Gathers the home screen's views in one object: the drawer that is the layout's root, nested
 * bindings for the top bar and the drawer header, the ad slot, the section lists with their "more"
 * links, and the header buttons. Each view is looked up once by id when the binding is built, so
 * callers reach them through fields. inflate builds the layout and wraps it in one step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout fragment_home. */
public class FragmentHomeBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final ProfileHeaderBinding profileHeader;
    public final NavHeaderHomeBinding drawerHeader;
    public final FrameLayout adContainer;
    public final RecyclerView rvFeatured;
    public final RecyclerView rvThisWeek;
    public final RecyclerView rvLatest;
    public final RecyclerView rvTrending;
    public final RecyclerView rvPopular;
    public final RecyclerView rvRecommended;
    public final RecyclerView rvAnimes;
    public final RecyclerView rvLatestEpisodes;
    public final RecyclerView rvNetworks;
    public final RecyclerView rvCollections;
    public final RecyclerView rvGenres;
    public final RecyclerView rvNew;
    public final RecyclerView rvChoosed;
    public final RecyclerView rvUpcoming;
    public final TextView genresMore;
    public final TextView newMore;
    public final TextView popularMore;
    public final TextView recommendedMore;
    public final TextView choosedMore;
    public final ImageButton profileButton;
    public final ImageButton settingsButton;
    public final TextView thisweekMore;
    public final TextView trendingMore;
    public final TextView latestEpisodesMore;
    public final TextView animesMore;
    public final TextView networksMore;
    public final TextView upcomingMore;
    public final ImageButton notificationsButton;
    public final TextView notificationsCount;
    public final ImageButton suggestButton;
    public final TextView primaryLink;
    public final TextView secondaryLink;

    public FragmentHomeBinding(View root) {
        super(root);
        // The layout's root itself must be a DrawerLayout, or this cast throws ClassCastException.
        // No lookup is done for it.
        drawerLayout = (DrawerLayout) root;
        // The view with id profile_header is wrapped whole. ProfileHeaderBinding casts it to
        // LinearLayout and searches for the profile image inside it, so that view must exist and
        // be a LinearLayout.
        profileHeader = new ProfileHeaderBinding(root.findViewById(R.id.profile_header));
        // The drawer header binding runs its own lookups only inside the drawer_header view, so
        // its ids are searched for within that subtree alone.
        drawerHeader = new NavHeaderHomeBinding(root.findViewById(R.id.drawer_header));
        adContainer = root.findViewById(R.id.ad_container);
        // Every lookup below returns null when the layout has no view with that id. Because
        // findViewById is generic, a view of another class throws ClassCastException at the
        // assignment.
        rvFeatured = root.findViewById(R.id.rv_featured);
        rvThisWeek = root.findViewById(R.id.rv_this_week);
        rvLatest = root.findViewById(R.id.rv_latest);
        rvTrending = root.findViewById(R.id.rv_trending);
        rvPopular = root.findViewById(R.id.rv_popular);
        rvRecommended = root.findViewById(R.id.rv_recommended);
        rvAnimes = root.findViewById(R.id.rv_animes);
        rvLatestEpisodes = root.findViewById(R.id.rv_latest_episodes);
        rvNetworks = root.findViewById(R.id.rv_networks);
        rvCollections = root.findViewById(R.id.rv_collections);
        rvGenres = root.findViewById(R.id.rv_genres);
        rvNew = root.findViewById(R.id.rv_new);
        rvChoosed = root.findViewById(R.id.rv_choosed);
        rvUpcoming = root.findViewById(R.id.rv_upcoming);
        genresMore = root.findViewById(R.id.genres_more);
        newMore = root.findViewById(R.id.new_more);
        popularMore = root.findViewById(R.id.popular_more);
        recommendedMore = root.findViewById(R.id.recommended_more);
        choosedMore = root.findViewById(R.id.choosed_more);
        profileButton = root.findViewById(R.id.profile_button);
        settingsButton = root.findViewById(R.id.settings_button);
        thisweekMore = root.findViewById(R.id.thisweek_more);
        trendingMore = root.findViewById(R.id.trending_more);
        latestEpisodesMore = root.findViewById(R.id.latest_episodes_more);
        animesMore = root.findViewById(R.id.animes_more);
        networksMore = root.findViewById(R.id.networks_more);
        upcomingMore = root.findViewById(R.id.upcoming_more);
        notificationsButton = root.findViewById(R.id.notifications_button);
        notificationsCount = root.findViewById(R.id.notifications_count);
        suggestButton = root.findViewById(R.id.suggest_button);
        primaryLink = root.findViewById(R.id.primary_link);
        secondaryLink = root.findViewById(R.id.secondary_link);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, LayoutInflater returns the parent.
        // In that case the DrawerLayout cast above is applied to the parent instead of the
        // inflated home layout.
        return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }
}
