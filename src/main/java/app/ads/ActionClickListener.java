/*
 * Dispatches one click by an integer code fixed at construction, casting the untyped holder and
 * payload to the types its branch expects. Code 0 checks a login setting and then requests media
 * details through MoviesFragment, code 1 passes a genre to HomeFragment, and every other code
 * builds a full-screen dialog whose list is filled by observing a paged source keyed by network
 * id. The dialog branch binds observation to the activity and unhooks it when the dialog is
 * dismissed.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.home.GenreMoviesLoader;
import app.home.HomeFragment;
import app.ui.listeners2.DialogDismissListenerAlt;
import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.networks.Network;
import uithread.UiSchedulers;
import schedulers.BackgroundSchedulers;
import ui.fragments.GenreMoviesObserver;
import ui.fragments.GenresViewModel2;
import ui.fragments.PagedListProvider;

/**
 * Click listener that runs one of three actions, chosen by {@code action}: loading the details of a
 * media item, showing the movies of a genre, or opening the dialog with the movies of a network.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 and 1 pick their own branches and any other value falls to the dialog branch; holder
     * and payload must match that branch's casts or the click throws ClassCastException.
     */
    public final int action;
    public final Object holder;
    public final Object payload;

    public ActionClickListener(int action, final Object holder, final Object payload) {
        this.action = action;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final MoviesFragment.MoviesClickState state = (MoviesFragment.MoviesClickState) holder;
                MoviesFragment fragment = state.fragment;
                // The login check applies only when the setting equals 1; then a missing access
                // token shows a toast and leaves the switch before any request is made.
                if (fragment.settingsManager.getSettings().getStreamRequiresLogin() == 1) {
                    if (fragment.authManager.getAuthData().getAccessToken() == null) {
                        Toast.makeText(fragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                final Media media = (Media) payload;
                // The lookup uses the clicked media's id, is chained onto the background worker
                // and main UI schedulers, and passes the click state and media to
                // MediaCheckObserver.
                fragment.repository.getMediaDetail(media.getId()).e(BackgroundSchedulers.worker).c(UiSchedulers.main()).a(new MediaCheckObserver(state, media));
                break;
            }
            case 1: {
                final HomeFragment hf = (HomeFragment) holder;
                final String genre = (String) payload;
                // The fragment's genreTitle and a GenreMoviesLoader bound to that fragment produce
                // the source that showMoviesByGenre receives with the clicked genre name.
                androidx.lifecycle.o0_2 resMedia = androidx.lifecycle.p1_2.a(hf.genreTitle, new GenreMoviesLoader(hf));
                hf.showMoviesByGenre(genre, resMedia);
                break;
            }
            default: {
                final GenresViewModel2.GenresDialogState state = (GenresViewModel2.GenresDialogState) holder;
                Dialog dialog = new Dialog(state.viewModel.context);
                // The returned params are changed below to bottom gravity and full width and
                // height, but take effect only when set on the window after show().
                final WindowManager.LayoutParams wlp = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                DialogWindowHelper.copyAttributes(dialog, wlp);
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                final RecyclerView rvMoviesGenres = dialog.findViewById(R.id.rv_movies_genres);
                final TextView tvMovieTitle = dialog.findViewById(R.id.movietitle);
                final Network network = (Network) payload;
                tvMovieTitle.setText(network.getName());
                final GenresViewModel2 model = state.viewModel;
                // The network id is stored as text, so id 12 becomes "12", before the paged source
                // keyed on networkId is built and observed.
                model.networkId.setValue(String.valueOf(network.getNetworkId()));
                final androidx.lifecycle.o0_2 temp = androidx.lifecycle.p1_2.a(model.networkId, new PagedListProvider(model));
                final GenreMoviesObserver moviesObserver = new GenreMoviesObserver(state, rvMoviesGenres);
                // Observation is bound to the view model's context, which must be a
                // FragmentActivity.
                temp.observe((FragmentActivity) model.context, moviesObserver);
                // Each click builds a new source and observer; removing the observer on dismiss
                // keeps it from staying registered for the activity's lifetime.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        temp.removeObserver(moviesObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListenerAlt(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                break;
            }
        }

    }
}
