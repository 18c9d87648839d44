/*
 * Observes a media lookup and decides how the fetched movie is played. Only the first episode of
 * the first source group is checked for a stream flag and for videos. Playback, a watch-to-unlock
 * dialog or a premium-required dialog is then chosen from three inputs: the media's premium flag,
 * the watch-ads-to-unlock setting and the value zw_2.f returns for the host's session store.
 * Lookup errors and unstreamable media end in a short toast.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.applovin.impl.zw_2;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import app.media.response.Episode;
import app.helpers.DialogWindowHelper;
import app.helpers.WindowHelper;
import app.listeners.NavigationClickListener;
import analytics.DialogHelper;
import app.settings.listeners.DialogDismissClickListener;
import seasons.MediaSourceGroup;

import org.jetbrains.annotations.NotNull;

public final class MediaStreamObserver implements jq.j_2
{
    public final SecondPlayerHost.SecondPlayerHostCallback owner;

    public MediaStreamObserver(SecondPlayerHost.SecondPlayerHostCallback secondPlayerHostCallback)
    {
        this.owner = secondPlayerHostCallback;
    }

    @Override
    public final void onComplete()
    {
    }

    @Override
    public final void onError(@NotNull Throwable th)
    {
        // Any lookup error gives the same not-available toast as an unstreamable media.
        Toast.makeText(this.owner.host.context, R.string.stream_is_currently_not_available_for_this_media,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object obj)
    {
        Media media = (Media) obj;
        // Only episode 0 of source group 0 is consulted; an empty group or episode list makes
        // get(0) throw.
        int stream = ((Episode) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0)).getStream();
        Dialog dialog;
        SecondPlayerHost.SecondPlayerHostCallback callback = this.owner;
        // Any stream flag other than 1 counts as not streamable.
        if (stream != 1)
        {
            Toast.makeText(callback.host.context, R.string.stream_is_currently_not_available_for_this_media,
                    Toast.LENGTH_SHORT).show();
        } else if (((Episode) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0)).getVideos()
                .isEmpty())
        {
            DialogHelper.showNoStreamAvailable(callback.host.context);
        } else
        {
            // Branch order matters. With premium 1 and zw_2.f 1 the media plays. With watch-ads 1,
            // premium 0 and zw_2.f 0 the dialog opens. With premium 1, zw_2.f 0 and watch-ads 1,
            // every condition fails and premium-required is shown.
            if (media.getPremium() == 1 && zw_2.f(callback.host.sessionStore) == 1)
            {
                callback.host.authManager.getUserAuth();
                SecondPlayerHost.playMedia(callback.host, media);
            } else if (callback.host.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && zw_2.f(callback.host.sessionStore) == 0) {
                dialog = new Dialog(callback.host.context);
                // e00.e receives the dialog, 1, the watch_to_unlock layout and false, and returns
                // the window whose params are built next.
                Window curWindow = e00.e(dialog, 1, R.layout.watch_to_unlock, false);
                WindowManager.LayoutParams params = WindowHelper.createLayoutParams(curWindow, 0);
                DialogWindowHelper.copyAttributes(dialog, params);
                // The value -2 is WRAP_CONTENT, so the dialog sizes to its layout in both
                // directions.
                params.width = -2;
                params.height = -2;

                View watchToUnlock = dialog.findViewById(R.id.view_watch_ads_to_play);
                View goPro = dialog.findViewById(R.id.text_view_go_pro);
                View closeButton = dialog.findViewById(R.id.bt_close);

                // The watch button gets the callback, media and dialog; go-pro uses navigation
                // action 4; close uses dismiss action 1.
                watchToUnlock.setOnClickListener(new AppodealRewardListener(callback, media, dialog));
                goPro.setOnClickListener(new NavigationClickListener(4, callback, dialog));
                closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 1));

                dialog.show();
                // The params built before show are applied to the window only after the dialog is
                // shown.
                dialog.getWindow()
                        .setAttributes(params);

            }else if (callback.host.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0){
                // Free media with watch-ads off plays directly, whatever zw_2.f returns.
                SecondPlayerHost.playMedia(callback.host, media);
            }else if (zw_2.f(callback.host.sessionStore) == 1 && media.getPremium() == 0) {
                SecondPlayerHost.playMedia(callback.host, media);
            }else{
                // Reached for premium media when zw_2.f is not 1, or for premium values other than
                // 0 and 1 that no earlier branch accepts.
                DialogHelper.showPremiumRequired(callback.host.context);
            }
        }
    }

    @Override
    public final void onSubscribe(@NotNull kq.b_2 disposable)
    {

    }
}
