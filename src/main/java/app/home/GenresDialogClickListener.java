/*
 * Handles a home-screen click in one of two ways, fixed by mode. Mode 0 builds a full-screen,
 * bottom-anchored dialog titled with the latest-episodes string and sets the shared genreTitle to
 * "seriesEpisodesAll". It then shows a LiveData derived from that title through a
 * TwoColumnGridObserver tied to the fragment view's lifecycle. Any other mode opens LoginActivity
 * without finishing the current activity.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.p1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.ui.login.LoginActivity;

import analytics.DialogButtonListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import paging.EpisodeList;

public final class GenresDialogClickListener implements View.OnClickListener {

    /**
     * 0 shows the latest-episodes dialog; 1 and any other value open the login screen.
     */
    public final int mode;
    public final HomeFragment fragment;

    public GenresDialogClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                final EpisodeList.AdDefaultsBuilder adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                DialogWindowHelper.copyAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // genreTitle belongs to the fragment's view model, so this value also reaches any
                // other observer of it.
                fragment.streamingGenresViewModel.genreTitle.setValue("seriesEpisodesAll");
                // The observation is bound to the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                final LifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
                final LiveData episodesData = p1_2.a(fragment.streamingGenresViewModel.genreTitle, new com.renlarix.sdk.p_2(fragment.streamingGenresViewModel, 1));
                episodesData.observe(viewOwner, new TwoColumnGridObserver(fragment, recyclerView));
                // removeObservers drops every observer that viewOwner registered on episodesData,
                // not one particular instance.
                dialog.setOnDismissListener(d -> episodesData.removeObservers(viewOwner));
                dialog.show();
                // Set after show() so the gravity and MATCH_PARENT size in layoutParams reach the
                // shown window.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
            default:
                final EpisodeList.AdDefaultsBuilder adDefaultsBuilder1 = HomeFragment.adDefaultsBuilder;
                // The current activity is not finished, so back from login returns to this screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
        }
    }
}
