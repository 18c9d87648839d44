/*
 * Handles a tap on a quality row in the stream dialog. When the settings enable external players
 * (value 1), it builds a full-screen, non-cancelable bottom dialog. Each of its four player rows
 * gets a listener bound to the same sources list, the tapped index and the history. Otherwise it
 * opens the chosen URL directly through AnimeDetailsActivity.openStream. The which index from this
 * dialog becomes the index that every player listener later reads from sources.
 */
package anime.details.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.animes.AnimeDetailsHandler;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners.DismissDialogListener;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public class PlayerChooserListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsHandler animeHolder;
    public final ArrayList sources;
    public final History history;
    public final ServerSource server;
    public final Media media;

    public PlayerChooserListener(AnimeDetailsHandler animeHolder, ArrayList sources, History history, ServerSource server, Media media) {
        this.animeHolder = animeHolder;
        this.sources = sources;
        this.history = history;
        this.server = server;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Access the activity instance from the AnimeDetailsHandler
        AnimeDetailsActivity.StreamLinksObserver observer = animeHolder.detailsObserver;

        // Check the external player flag from the settings
        if (observer.activity.settingsManager.getSettings().getExternalPlayersEnabled() == 1) {
            // Create a new Dialog
            Dialog dialog1 = new Dialog(observer.activity);
            // requestWindowFeature must run before setContentView, or Android throws an
            // AndroidRuntimeException.
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside touches will not close this dialog, so bt_close is wired
            // below as the explicit way out.
            dialog1.setCancelable(false);

            // Get LayoutParams for the dialog
            WindowManager.LayoutParams lp = AppHelpers.setWindowColor(dialog1.getWindow(), 0);
            // The gravity and size set on lp below reach the window through the setAttributes
            // calls made after show.
            DialogWindowHelper.copyAttributes(dialog1, lp);
            // Anchor the dialog at the bottom
            lp.gravity = Gravity.BOTTOM;

            // Let the dialog fill the whole screen
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            // Get UI elements from the dialog
            LinearLayout vlc = dialog1.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog1.findViewById(R.id.easyplexPlayer);

            // None of these lookups is null-checked, so the layout must contain every one of these
            // ids.
            LinearLayout webCast = dialog1.findViewById(R.id.webCast);

            // Set click listeners
            webCast.setOnClickListener(new WebCastClickListener(animeHolder, sources, which, history));
            vlc.setOnClickListener(new VlcPlayClickListener(animeHolder, sources, which, history, dialog1));
            mxPlayer.setOnClickListener(new MxPlayerClickListener2(animeHolder, sources, which, history, dialog1));
            easyplexPlayer.setOnClickListener(new EasyplexPlayClickListener(animeHolder, sources, which, history, server, media, dialog1));

            // Show the dialog
            dialog1.show();
            // The layout parameters are applied after show; the show and setAttributes pair runs
            // again after the close button is wired.
            dialog1.getWindow().setAttributes(lp);

            // Close button click listener
            dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog1, 2));
            dialog1.show();
            dialog1.getWindow().setAttributes(lp);
        } else {
            // With any value other than 1, the tapped row's URL is opened directly and no second
            // dialog appears.
            AnimeDetailsActivity.openStream(observer.activity, ((QualityOption) sources.get(which)).url, history, server, media);
        }
    }
}
