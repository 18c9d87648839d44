/*
 * Receives the Appodeal SDK's initialization-finished notice and neither inspects nor acts on the
 * errors list it is given.
 */
package app.ui.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class InitializationFinishedCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
        int i = SerieDetailsActivity.REQUEST_CODE;
    }
}
