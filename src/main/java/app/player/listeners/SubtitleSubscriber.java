/*
 * RxJava observer that turns a fetched subtitle list into a selection dialog on the player. onNext
 * keeps only items that have a URL and a file name, a format of exactly srt and a zip flag of
 * exactly "1". It offers their languages as the dialog's choices and passes the filtered list to
 * SubtitleChoiceListener, and an error shows a no-subtitles toast.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import app.subtitles.SubtitleItem;

public final class SubtitleSubscriber implements Observer {

    public final EasyPlexMainPlayer player;

    public SubtitleSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object value) {
        List subtitle = (List) value;
        ArrayList subtitleItems = new ArrayList();
        Iterator iterator = subtitle.iterator();

        while(true) {
            while(iterator.hasNext()) {
                SubtitleItem item = (SubtitleItem)iterator.next();
                // Every condition must hold, so for example a format of SRT or a zip value of true
                // drops the item; if nothing passes, the dialog opens with no rows.
                if (item.getUrl() != null && item.getFormat() != null && !item.getFormat().isEmpty() && item.getFormat().equals("srt") && item.getZip() != null && item.getZip().equals("1") && item.getFileName() != null) {

                    subtitleItems.add(new SubtitleItem(item.getSource(), item.getLabel(), item.getLanguage(), item.getUrl(), item.getFileName()));
                    subtitleItems.add(item);

                }
            }

            // Dialog row i shows the language of element i of the list handed to the listener, so
            // the chosen index lines up with that list.
            String[] subNames = new String[subtitleItems.size()];

            for(int i = 0; i < subtitleItems.size(); ++i) {
                subNames[i] = ((SubtitleItem)subtitleItems.get(i)).getLanguage();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_subs);
            builder.setCancelable(true);
            builder.setItems(subNames, new SubtitleChoiceListener(this, subtitleItems));
            builder.show();
            return;
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
