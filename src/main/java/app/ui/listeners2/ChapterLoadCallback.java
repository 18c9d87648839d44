/*
 * Both roles read the same kind, target and extra fields, and each casts them to the types its own
 * branch expects. The creator must therefore pass a target and extra that suit the role that will
 * actually be invoked.
 */
package app.ui.listeners2;

import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.cynotia.R;

import java.util.List;
import java.util.UUID;

import bookmarks.BookmarkFragment;
import comments.CommentsAdapter;
import functions.ObjectConsumer;
import info.InfoFetcher;
import info.InfoListener;
import schedulers.BackgroundSchedulers;
import uithread.MainThreadSchedulers;

/**
 * Serves two roles. onCommentsChanged() loads an episode's comments again for a DetailsFragment. accept() handles errors for a
 * bookmark delete (kind 1) or an info fetch (any other kind).
 */
public final class ChapterLoadCallback implements CommentsAdapter.OnCommentsChangeListener, ObjectConsumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ChapterLoadCallback(int i, Object obj, Object obj1) {
        kind = i;
        target = obj;
        extra = obj1;
    }

    @Override
    public void onCommentsChanged() {
        // onCommentsChanged() ignores kind: target must be a DetailsFragment and extra an Integer episode id.
        DetailsFragment detailsFragment = (DetailsFragment) target;
        int episodeId = (Integer) extra;
        String profileId = detailsFragment.session.get().apiToken;
        // Comments are requested with the session's apiToken on the I/O scheduler and delivered on
        // the main thread, where MediaUpdateObserver handles the result for the same fragment.
        detailsFragment.service.api.getEpisodeComments(episodeId, profileId).subscribeOn(BackgroundSchedulers.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(new MediaUpdateObserver(detailsFragment));
    }

    @Override
    public void accept(Object obj) {
        // The stream's error arrives as an Object; anything other than a Throwable fails on this
        // cast.
        Throwable throwable = (Throwable) obj;
        switch (kind) {
            case 1:
                BookmarkFragment bookmarkfregment = (BookmarkFragment) target;
                Log.e("b", Log.getStackTraceString(throwable));
                // The plural message is picked from the number of bookmarks held in extra, so a
                // list of one and a list of three yield the singular and plural wordings.
                int i = ((List) extra).size();
                String s = bookmarkfregment.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, i);
                Snackbar.make(bookmarkfregment.binding.root, s, -1).show();
                return;

            default:
                InfoFetcher infofetcher = (InfoFetcher) target;
                UUID uuid = (UUID) extra;
                Log.e("d", (new StringBuilder("Getting info ")).append(uuid).append(" error: ").append(Log.getStackTraceString(throwable)).toString());
                // Listeners hear about the failure only while the fetcher's errors collection is
                // empty, and null entries in the listener list are skipped.
                if (infofetcher.errors.isEmpty()) {
                    for (InfoListener infolistener : infofetcher.listeners) {
                        if (infolistener != null) {
                            infolistener.onError();
                        }
                    }
                }
                return;
        }
    }
}
