/*
 * One click listener shared by three unrelated screens, where kind chooses how target and payload
 * are cast and used. The uses are sharing a movie, passing a click on to a funding option view
 * holder, and loading the details of a featured item.
 */
package app.listeners;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.featureds.Featured;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import analytics.AppUtils;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.FeaturedMediaObserver;
import schedulers.AppSchedulers;
import app.session.AppSession;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DetailClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 and 1 takes the default branch, so target and payload must then be
        // a FeaturedHolder and a Featured, or the casts throw.
        switch (kind) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Media model = (Media) payload;
                AppSession userPreference = activity.appConfig;
                AppUtils.shareMedia(activity, model, userPreference, "movie");
                break;
            }

            case 1: {
                FundingOptionViewHolder.b((FundingOptionViewHolder) target, (CardUiModel.PaymentSourceUiModel) payload, v);
                break;
            }

            default: {
                DetailsFragment.FeaturedHolder holder = (DetailsFragment.FeaturedHolder) target;
                Featured featured = (Featured) payload;
                // The featured media id is turned into a string for the details request, which
                // runs on the IO scheduler; FeaturedMediaObserver receives the result.
                com.adjust.sdk.network.a_2.e(holder.fragment.repository.fetchMediaDetails(String.valueOf(featured.getMediaId())).subscribeOn(AppSchedulers.IO)).subscribe(new FeaturedMediaObserver(holder));
                break;
            }
        }
    }
}
