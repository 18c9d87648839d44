/*
 * Ad listener whose only override, onAdFailedToLoad, ignores the error, so a failed load has no
 * effect here.
 */
package anime.details.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError error) {

    }
}
