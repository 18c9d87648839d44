/*
 * Reacts to changes reported by CommentsAdapter by asking the activity's view model to reload
 * comments for the id given at construction; the id must parse as a decimal int or
 * NumberFormatException is thrown.
 */
package anime.details.ui;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import comments.CommentsAdapter;

public final class LoginResultCallback implements CommentsAdapter.OnCommentsChangeListener {
    public final AnimeDetailsActivity activity;
    public final String id;
    /**
     * Set once the commentsLiveData observer is registered, so later changes only trigger reloads.
     */
    private boolean observing;

    public LoginResultCallback(AnimeDetailsActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onCommentsChanged() {
        AnimeDetailsActivity activity = this.activity;
        activity.animeViewModel.loadComments(Integer.parseInt(id));
        // The first change adds one observer on commentsLiveData, bound to the activity's
        // lifecycle.
        if (!observing) {
            observing = true;
            activity.animeViewModel.commentsLiveData.observe(activity, new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(this, 3));
        }
    }
}
