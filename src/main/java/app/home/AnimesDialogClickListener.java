/*
 * Handles a home-screen click in one of two ways, fixed by mode at construction. Mode 0 builds a
 * full-screen, bottom-anchored dialog titled with the latest-animes string. It sets the view
 * model's genreTitle to "animesEpisodesAll" and fills the dialog's list from a LiveData derived
 * from that title, through a MovieListObserver in mode 1. Any other mode starts SplashActivity and
 * finishes the current activity.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.ui.splash.SplashActivity;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.handlers.ActionClickListener;
import paging.EpisodeList;

public final class AnimesDialogClickListener implements View.OnClickListener {

    /**
     * 0 opens the latest-animes dialog; 1 and any other value restart through SplashActivity.
     */
    public final int mode;
    public final HomeFragment fragment;

    public AnimesDialogClickListener(HomeFragment fragment, int mode) {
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
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_animes));
                // genreTitle lives in the fragment's view model, so any other observer of it also
                // receives this value, not just the dialog.
                fragment.streamingGenresViewModel.genreTitle.setValue("animesEpisodesAll");
                // Mode 1 gives a two-column grid with the series adapter and skips null lists. The
                // observation follows the fragment's view lifecycle and is removed when the dialog
                // is dismissed.
                final LiveData liveData = p1_2.a(fragment.streamingGenresViewModel.genreTitle, new com.renlarix.sdk.p_2(fragment.streamingGenresViewModel, 1));
                final MovieListObserver movieListObserver = new MovieListObserver(fragment, recyclerView, 1);
                liveData.observe(fragment.getViewLifecycleOwner(), movieListObserver);
                dialog.setOnDismissListener(d -> liveData.removeObserver(movieListObserver));
                dialog.show();
                // Applied after show() so that the bottom gravity and MATCH_PARENT size held in
                // layoutParams reach the shown window.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
            default:
                final EpisodeList.AdDefaultsBuilder adDefaultsBuilder1 = HomeFragment.adDefaultsBuilder;
                // Finishing the activity right after starting the splash screen means back does
                // not return to this home screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
        }
    }
}
