/*
 * Turns a subtitle search result into a dialog listing the language of each usable zipped srt
 * subtitle. Items pass the same zip, type and file-name checks as the preferred-language fetch,
 * with no language filter. The dialog's click listener gets the filtered list, so a chosen
 * position indexes into it.
 */
package app.player.listeners;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.subtitles.SubtitleItem;

import org.jetbrains.annotations.NotNull;

public final class SubtitleListSubscriber implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleListSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {


    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        List<SubtitleItem> list = (List<SubtitleItem>) o;
        ArrayList<SubtitleItem> trackList = new ArrayList<>();

        for (SubtitleItem subtitle : list) {
            // Skips items already present by equals, which catches a repeat of an item added
            // earlier in this loop.
            if (!trackList.contains(subtitle)) {
                if (subtitle.getZipLink() != null
                        && subtitle.getType() != null
                        && !subtitle.getType().isEmpty()
                        && Objects.equals(subtitle.getType(), "srt")
                        && subtitle.getZip() != null
                        && subtitle.getZip().equals("1")
                        && subtitle.getFileName() != null) {

                    SubtitleItem newSubs = new SubtitleItem(subtitle.getId(), subtitle.getLabel(), subtitle.getLang(), subtitle.getZipLink(), subtitle.getFileName());
                    trackList.add(newSubs);
                    trackList.add(subtitle);
                }
            }
        }
        // Labels come from the same list passed to the dialog listener, so dialog position i maps
        // to trackList.get(i). Each match shows its language twice, once for the copy and once for
        // the original.
        String[] tracksArr = new String[trackList.size()];

        for (int i = 0; i < trackList.size(); i++) {
            tracksArr[i] = trackList.get(i).getLang();
        }

        AlertDialog.Builder subsDialog = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        subsDialog.setTitle(R.string.select_subs);
        subsDialog.setCancelable(true);

        subsDialog.setItems(tracksArr, new DialogClickListener(0, this, trackList));

        subsDialog.show();

    }

}
