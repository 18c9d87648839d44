/*
 * Routes a LiveData value to one of three targets by kind. Kind 0 sets a movie's cast list and
 * attaches the cast adapter, 1 passes a user agreement text state to PayPalContinueButton.c, and
 * other kinds submit a non-null list to a GenreAdapter. Both target and value are cast per kind.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import app.ui.handlers.GenreAdapter;
import model.Credits;
import lists.AdDefaults;

public final class MultiStateObserver implements Observer {
    public final Object target;
    public final int kind;

    public MultiStateObserver(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object dataRequest) {
        switch (kind) {
            case 0:
                Credits actorOj = (Credits) dataRequest;
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;

                // Casts are set before setAdapter, so the cast list gets an adapter that already
                // holds the data.
                activity.castAdapter.setCasts(actorOj.getCastList());
                activity.binding.castList.setAdapter(activity.castAdapter);
                break;
            case 1:
                UserAgreementTextState state = (UserAgreementTextState) dataRequest;

                PayPalContinueButton.c((PayPalContinueButton) this.target, state);
                break;
            default:
                AdDefaults dataRequest2 = (AdDefaults) dataRequest;

                if (dataRequest2 != null) {
                    ((GenreAdapter) this.target).submitList(dataRequest2);
                }
                break;
        }

    }
}
