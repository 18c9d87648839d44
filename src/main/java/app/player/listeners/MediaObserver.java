/*
 * RxJava observer that takes a loaded Media and fills the player's server spinner with its groups.
 * It selects the first group and installs a ServerSelectedListener that carries this observer and
 * the media.
 */
package app.player.listeners;

import android.widget.Toast;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import logging.AppLogger;
import io.reactivex.Observer;

public final class MediaObserver implements Observer {

    public final EasyPlexMainPlayer player;

    public MediaObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // The message is the throwable's toString, its class name followed by any message. It is
        // shown briefly and also logged.
        String message = "" + throwable;
        Toast.makeText(this.player, message, Toast.LENGTH_SHORT).show();
        AppLogger.tree.e(throwable);
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Media it = (Media) value;
        AdsLoader2 adsLoader2 = this.player;
        // These groups are what ServerSelectedListener later reads back through getItemAtPosition.
        adsLoader2.binding.serverSpinner.setItem(it.getGroups());
        adsLoader2.binding.serverSpinner.setSelection(0);
        adsLoader2.binding.serverSpinner.setOnItemSelectedListener(new ServerSelectedListener(this, it));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
