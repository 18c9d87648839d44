/*
 * Fills a native ad into a fresh ad layout when the ad finishes loading and places it in the
 * container matching the hosting details screen. First the activity's state is checked, then each
 * asset view is registered, then text, media and icons are copied with empty ones hidden, and
 * finally the ad is attached to its view and the view to a container.
 */
package analytics;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cynotia.R;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.streaming.StreamingetailsActivity;

import java.util.Objects;


/**
 * Binds a loaded native ad into the native-ad container of the details screen that hosts it,
 * or destroys the ad when the activity is going away.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Its runtime class picks which of the four containers receives the ad.
     */
    public final Activity activity;
    /**
     * Four containers are held, but each load writes to at most one of them.
     */
    public final FrameLayout movieFragment;
    public final FrameLayout serieFragment;
    public final FrameLayout animeFragment;
    public final FrameLayout streamingFragment;

    public NativeAdBinder(
            Activity activity,
            FrameLayout movieFragment,
            FrameLayout serieFragment,
            FrameLayout animeFragment,
            FrameLayout streamingFragment) {
        this.activity = activity;
        this.movieFragment = movieFragment;
        this.serieFragment = serieFragment;
        this.animeFragment = animeFragment;
        this.streamingFragment = streamingFragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // When the screen is going away no view will ever hold this ad, so it is destroyed right
        // away instead of being inflated.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // Inflated with no parent; it is attached to a container only after every asset is bound.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        // Asset views are registered with the ad view before it is given the ad, so the ad SDK
        // knows which child shows which asset.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        // A missing media view or media content makes requireNonNull throw NullPointerException
        // rather than show a blank slot.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(
                Objects.requireNonNull(nativeAd.getMediaContent())
        );

        // A missing body is hidden with INVISIBLE, so its space in the layout is kept.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // The call-to-action button follows the same rule: INVISIBLE when absent, visible with the
        // ad's text otherwise.
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Unlike the other assets, a missing icon uses GONE, so the layout collapses its space.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price, store, rating and advertiser below all use INVISIBLE when the ad has no value for
        // them.
        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating is a Double in the ad and is narrowed to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(
                    nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView()))
                    .setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view has been filled, tying the ad to this view.
        adView.setNativeAd(nativeAd);

        // removeAllViews clears any earlier ad so the container holds only the newest one; if the
        // activity matches none of the four types, the view is never attached.
        if (activity instanceof MovieDetailsActivity) {
            movieFragment.removeAllViews();
            movieFragment.addView(adView);
        } else if (activity instanceof SerieDetailsActivity) {
            serieFragment.removeAllViews();
            serieFragment.addView(adView);
        } else if (activity instanceof AnimeDetailsActivity) {
            animeFragment.removeAllViews();
            animeFragment.addView(adView);
        } else if (activity instanceof StreamingetailsActivity) {
            streamingFragment.removeAllViews();
            streamingFragment.addView(adView);
        }
    }
}
