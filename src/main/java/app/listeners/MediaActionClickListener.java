/*
 * Routes a view click by the integer type to one of five actions. Type 0 builds the review dialog
 * for a movie. Type 1 and type 2 pass the click to static handlers on other classes. Type 3
 * applies the stream access rules to a history entry. Any other type toggles an anime in the
 * watchlist, stored either locally or on the server. Target and data are untyped and are cast per
 * branch, so the caller must pair them with the matching type.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.impl.n10;
import com.applovin.impl.zw_2;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.cynotia.R;
import com.cynotia.data.local.entity.Animes;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.streaming.StreamingetailsActivity;
import com.xw.repo.BubbleSeekBar;

import analytics.DialogHelper;
import app.callbacks.CommentsDialogListener;
import app.handlers.AdCountdownTimer;
import app.handlers.HistoryFragment;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.home.HomeFragment;
import app.player.listeners.SubtitleUnzipTask;
import app.settings.listeners.RewardAdClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.session.AppSession;
import managers.SessionStore;
import io.reactivex.disposables.Disposable;
import schedulers.IoScheduler;
import logging.AppLogger;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class MediaActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;

    /**
     * Values above 3 all take the anime watchlist branch.
     */
    public final int type;

    public MediaActionClickListener(int type, Object target, Object data) {
        this.type   = type;
        this.target = target;
        this.data   = data;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity act;
        switch (type) {
            case 0:
                act = (MovieDetailsActivity) target;
                // Writing a review needs a session token; without one a toast is shown and no
                // dialog is built.
                if (act.networkStatus.getUser().getToken() == null) {
                    Toast.makeText(act,
                            act.getText(R.string.review_require_login),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(act);
                dialog.requestWindowFeature(1);
                // The review layout must contain every view ID looked up below; a missing ID
                // yields null and a NullPointerException on first use.
                dialog.setContentView(R.layout.dialog_review);
                dialog.setCancelable(true);
                WindowManager.LayoutParams lp = AppHelpers.setWindowColor(dialog
                        .getWindow(), 0);
                DialogWindowHelper.copyAttributes(dialog, lp);
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                TextView avgTxt = dialog.findViewById(R.id.movietitle);
                TextView userTxt = dialog.findViewById(R.id.userRating);
                BubbleSeekBar storySb = dialog.findViewById(R.id.storySeekbar);
                BubbleSeekBar charSb = dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar motionSb = dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar musicSb = dialog.findViewById(R.id.musicSeekbar);
                // The motion-design bar is hidden but still passed to every listener, so its value
                // remains part of the rating inputs.
                motionSb.setVisibility(View.GONE);
                Media media = (Media) data;
                avgTxt.setText(media.getTitle());
                // Each of the four bars gets its own listener, and each one receives all four bars
                // plus the user rating text. Moving any bar can therefore update the shared value.
                storySb.setOnProgressChangedListener(new RatingAverageListener(userTxt,
                        storySb, charSb, motionSb, musicSb));
                charSb.setOnProgressChangedListener(new RatingAverageListenerB(userTxt,
                        storySb, charSb, motionSb, musicSb));
                motionSb.setOnProgressChangedListener(new RatingAverageListenerC(userTxt,
                        storySb, charSb, motionSb, musicSb));
                musicSb.setOnProgressChangedListener(new RatingProgressListener(userTxt,
                        storySb, charSb, motionSb, musicSb));
                final Button reportButton = dialog.findViewById(R.id.view_report);
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissListener(dialog, 0));
                // The report button sends the media and the four bars to ReviewSubmitListener,
                // which also holds the dialog.
                reportButton.setOnClickListener(new ReviewSubmitListener(act, media,
                        storySb, charSb, motionSb, musicSb, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // A view keeps one click listener, so this DismissClickListener replaces the
                // DialogDismissListener set above for the close button.
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            case 1:
                // Type 1 passes everything to the static PayPalBillingAgreementsTermsFooterLink.a.
                PayPalBillingAgreementsTermsFooterLink.a((PayPalBillingAgreementsTermsFooterLink) target,
                        (BaTermsFooterState) data, view);
                break;
            case 2:
                // Type 2 passes everything to the static StreamingetailsActivity.onMediaClick.
                StreamingetailsActivity.onMediaClick((StreamingetailsActivity) target, (Media) data, view);
                break;
            case 3:
                HistoryFragment.HistoryFragmentHolder holder =
                        (HistoryFragment.HistoryFragmentHolder) target;
                HistoryFragment fragment = holder.fragment;
                // With downloads disabled in the settings, the click does nothing, not even a
                // toast.
                if (fragment.session.getSettings().getDownloadsDisabled() == 1) {
                    return;
                }
                AppSession appSession = fragment.session;
                int loginRequired = appSession.getSettings().getForceLogin();
                SessionStore info = fragment.authManager;
                Context host = fragment.context;
                // Like the movie flow: forced login with no token shows a toast and stops.
                if (loginRequired == 1 && info.getUser().getToken() == null) {
                    Toast.makeText(host,
                            R.string.you_must_be_logged_in_to_download_the_stream,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                History history = (History) data;
                SessionStore userSession = fragment.authManager;

                // The order matches the movie flow in ActionClickListener3, without the per-media
                // ads-unlock step. Premium entries load when zw_2.f returns 1.
                if (history.getPremium() == 1
                        && zw_2.f(userSession) == 1) {
                    info.getUser();
                    holder.onLoadHistory(history);
                } else if (appSession.getSettings().getEnableWebview() == 1) {
                    // The dialog comes from androidx.lifecycle.l1_2.f, given the context, 1, the
                    // webview layout and false. Window params are then applied as in the other
                    // dialogs.
                    final Dialog dialog2 = androidx.lifecycle.l1_2.f(host, 1, R.layout.episode_webview, false);
                    final android.view.WindowManager.LayoutParams lp2 = AppHelpers.setWindowColor(dialog2.getWindow(), 0);
                    DialogWindowHelper.copyAttributes(dialog2, lp2);
                    lp2.gravity = 80;
                    lp2.width = -1;
                    lp2.height = -1;
                    // The timer is kept on the fragment; on finish it is expected to load the
                    // entry through the holder.
                    fragment.timer = new AdCountdownTimer(dialog2, history, holder).start();
                    dialog2.show();
                    dialog2.getWindow().setAttributes(lp2);
                } else if (appSession.getSettings().getAdsUnlockRequired() == 1
                        && history.getPremium() != 1
                        && zw_2.f(userSession) == 0) {
                    // Assumes the fragment's host is a HomeFragment. Its auto-scroll callback is
                    // removed while the subscribe dialog is shown.
                    HomeFragment homeFragment = (HomeFragment) fragment.hostFragment;
                    homeFragment.handler.removeCallbacks(homeFragment.autoScrollRunnable);
                    final Dialog dialog3 = new Dialog(host);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_subscribe);
                    dialog3.setCancelable(false);
                    final android.view.WindowManager.LayoutParams lp3 = AppHelpers.setWindowColor(dialog3
                            .getWindow(), 0);
                    DialogWindowHelper.copyAttributes(dialog3, lp3);
                    lp3.gravity = 80;
                    lp3.width = -1;
                    lp3.height = -1;
                    // Watching an ad is handed to RewardAdClickListener together with the entry
                    // and holder.
                    dialog3.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardAdClickListener(dialog3,
                                    history, holder));
                    dialog3.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new CommentsDialogListener(1, holder, dialog3));
                    dialog3.findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissDialogClickListener(dialog3, 1));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(lp3);
                } else if (appSession.getSettings().getAdsUnlockRequired() == 0 && history.getPremium() == 0) {
                    holder.onLoadHistory(history);
                } else if (zw_2.f(userSession) == 1
                        && history.getPremium() == 0) {
                    holder.onLoadHistory(history);
                } else {
                    // Covers premium entries whose user check did not return 1 and any other case
                    // left over.
                    DialogHelper.showPremiumRequired(host);
                }
                break;
            default:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) target;
                // The watchlist is kept locally unless online favorites are on (value 1) and a
                // token exists. If either check fails, the local database is used.
                if (animeActivity.settingsManager.getSettings().getFavoriteOnline() != 1
                        || animeActivity.authManager.getUser().getToken() == null) {
                    Animes anime = animeActivity.animeDetail;
                    // The anime ID is parsed with Integer.parseInt, so a non-numeric ID throws
                    // NumberFormatException before anything changes.
                    if (animeActivity.mediaRepository.animeDao
                            .isFavorite(Integer.parseInt(anime.getId()))) {
                        AppLogger.tree.d(animeActivity.getString(R.string.remove_watch_list),
                                new Object[0]);
                        AppLogger.tree.d("Anime Removed From Watchlist");
                        // Per the log and toast, this branch removes the anime. n10 runs as a
                        // Completable on IoScheduler; its Disposable goes to the view model's
                        // composite so it can be disposed with the model.
                        n10 removeFavorite = new n10(animeActivity.animeViewModel, anime);
                        Disposable d = new CompletableFromAction(removeFavorite)
                                .subscribeOn(IoScheduler.INSTANCE)
                                .subscribe();
                        animeActivity.animeViewModel.compositeDisposable.add(d);
                        // The icon and toast change right away, without waiting for the background
                        // write to finish.
                        animeActivity.binding.favoriteIcon
                                .setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(animeActivity,
                                animeActivity.getString(R.string.removed_mylist) + anime.getName(),
                                Toast.LENGTH_SHORT).show();
                        // Only removal notifies removedListener; the add branch has no matching
                        // call.
                        animeActivity.removedListener.onAnimeRemoved(anime);
                    } else {
                        AppLogger.tree.d(animeActivity.getString(R.string.remove_watch_list),
                                new Object[0]);
                        AppLogger.tree.d("Anime Added To Watchlist");
                        // Per the log and toast, this adds the anime. SubtitleUnzipTask, built
                        // from the view model and the anime, runs on IoScheduler.
                        SubtitleUnzipTask addAnimeToWatchlist =
                                new SubtitleUnzipTask(animeActivity.animeViewModel, anime);
                        Disposable r = new CompletableFromAction(addAnimeToWatchlist)
                                .subscribeOn(IoScheduler.INSTANCE)
                                .subscribe();
                        animeActivity.animeViewModel.compositeDisposable.add(r);
                        animeActivity.binding.favoriteIcon
                                .setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(animeActivity,
                                animeActivity.getString(R.string.added_mylist) + anime.getName(),
                                Toast.LENGTH_SHORT).show();
                    }
                    // Stops here so the server branch below is never reached for local storage.
                    return;
                } else {
                    // Online mode relies on the activity's inFavorites flag rather than a database
                    // check to choose between delete and add.
                    boolean isFavorite = animeActivity.inFavorites;
                    Media favoriteMedia = (Media) data;
                    if (isFavorite) {
                        // The API call is made on IoScheduler, passed through
                        // com.adjust.sdk.network.a_2.e, and its result goes to an observer that
                        // holds the activity.
                        com.adjust.sdk.network.a_2.e(animeActivity.apiClient
                                .service.deleteFavoriteAnime(favoriteMedia.getId())
                                .subscribeOn(IoScheduler.INSTANCE))
                                .subscribe(new AnimeDetailsActivity.FavoriteRemovedObserver(animeActivity));
                        // The flag and icon flip as soon as the request is subscribed, before the
                        // server answers.
                        animeActivity.inFavorites = false;
                        animeActivity.binding.favoriteIcon
                                .setImageResource(R.drawable.add_from_queue);
                    } else {
                        com.adjust.sdk.network.a_2.e(animeActivity.apiClient
                                .service.addFavoriteAnime(favoriteMedia.getId())
                                .subscribeOn(IoScheduler.INSTANCE))
                                .subscribe(new AnimeDetailsActivity.FavoriteAddedObserver(animeActivity));
                        // Same order as removal: request first, then the flag and icon change at
                        // once.
                        animeActivity.inFavorites = true;
                        animeActivity.binding.favoriteIcon
                                .setImageResource(R.drawable.ic_in_favorite);
                    }
                }
        }
    }
}
