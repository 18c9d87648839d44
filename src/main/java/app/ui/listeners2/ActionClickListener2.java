/*
 * Handles a click in one of two ways chosen by kind. Kind 0 sends a report using the text of an
 * EditText. Any other value plays the first video link of a media item. The untyped owner, input
 * and extra fields are cast to different types in each branch, so the constructor arguments must
 * match the kind passed with them.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;

import app.handlers.HistoryFragment;
import app.handlers.HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner;
import app.media.links.MediaLink;
import repository.ApiRepository;
import schedulers.IoScheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;
    public final Object owner;
    public final Object input;
    public final Object extra;

    public ActionClickListener2(Object owner, Object input, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DetailsFragment.SourceSelector ad = (DetailsFragment.SourceSelector) owner;
                ad.getClass();
                EditText et = (EditText) input;
                et.getText();
                if (et.getText() != null) {
                    String post_msg = et.getText().toString();
                    ApiRepository apiRepository = ad.owner.mediaRepository;
                    // The report is sent with the settings' API token, the extra value as its
                    // title and the typed text. The call runs on the IO scheduler, and
                    // ReportObserver handles the reply on the main thread, where it dismisses this
                    // dialog.
                    apiRepository.apiService.sendReport(ad.owner.settingsManager.getSettings().apiToken, (String) extra, post_msg)
                            .subscribeOn(IoScheduler.IO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReportObserver(ad, dialog));


                }
                break;


            default:
                MediaOptionsOwner holder = (MediaOptionsOwner) owner;
                holder.getClass();

                Media media = (Media) input;
                // Only the first entry of getVideos() is used, so a media item with an empty video
                // list throws here before playMedia is reached.
                String url = ((MediaLink) media.getVideos().get(0)).getLink();
                HistoryFragment.HistoryFragmentHolder.playMedia(holder.holder, media, 0, (History) extra, url);

                // hide() only hides the dialog's window; unlike dismiss(), it leaves the dialog in
                // place.
                dialog.hide();
                break;

        }

    }
}
