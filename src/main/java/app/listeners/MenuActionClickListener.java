/*
 * Handles two menu-dialog clicks, chosen by the mode, and dismisses the dialog after each. Mode 0
 * opens settings from the movie details screen. Any other mode clears the home fragment's history
 * and resume state, then shows a confirmation toast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cynotia.R;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.viewmodels.MoviesListViewModel;

import analytics.AppUtils;
import app.home.HomeFragment;
import io.reactivex.disposables.Disposable;
import schedulers.IoScheduler;
import repository.ApiRepository;
import logging.AppLogger;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class MenuActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Object argument;

    public final int mode;

    public MenuActionClickListener(Object argument, Dialog dialog, int mode) {
        this.mode     = mode;
        this.argument = argument;
        this.dialog   = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 treats the argument as a HomeFragment.
        switch (mode) {
            case 0:
                // The argument must be a MovieDetailsActivity; it also serves as the Context for
                // the settings intent.
                Context context = (MovieDetailsActivity) argument;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                break;
            default:
                HomeFragment fragment = (HomeFragment) argument;
                // History is cleared through the view model first. Resume data is cleared
                // separately below by com.criteo.publisher.m0_2, built from the repository with
                // code 4.
                fragment.moviesListViewModel.clearHistory();
                MoviesListViewModel model = fragment.moviesListViewModel;
                AppLogger.tree.d("Resume has been cleared...", new Object[0]);
                ApiRepository repository = model.repository;
                com.criteo.publisher.m0_2 clearResume = new com.criteo.publisher.m0_2(repository, 4);
                // The clear runs on IoScheduler, and the Disposable is added to the view model's
                // composite. The toast shows before the clear has finished.
                Disposable handle = new CompletableFromAction(clearResume).subscribeOn(IoScheduler.INSTANCE).subscribe();
                model.compositeDisposable.add(handle);
                AppUtils.showToast(fragment.requireActivity(),
                        fragment.requireActivity().getString(R.string.history_cleared));
                // Dismissing last keeps the fragment and activity available for the toast above.
                dialog.dismiss();
        }
    }
}
