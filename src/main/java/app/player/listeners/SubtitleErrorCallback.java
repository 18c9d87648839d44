/*
 * Observes a subtitle-list stream for the player activity. Emitted items are only cast to List.
 * Any error shows a short toast with the empty-subtitles message on the player.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SubtitleErrorCallback implements Observer {


    public final EasyPlexMainPlayer player;

    public SubtitleErrorCallback(EasyPlexMainPlayer activity) {
        this.player = activity;
    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // An item that is not a List throws ClassCastException here.
        List subtitleItem = (List) o;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
