/*
 * Observes a ServerSource and refreshes the series comments list with it. On each change it passes
 * the comments to the activity's comments adapter with the activity's session and repository. It
 * scrolls, attaches the adapter, announces the change, and then updates the comment count.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import app.media.sources.ServerSource;

public final class SerieRecyclerObserver implements Observer {
    public final CommentSentObserver presenter;
    public final RecyclerView list;

    public SerieRecyclerObserver(CommentSentObserver commentSentObserver, RecyclerView recyclerView) {
        this.presenter = commentSentObserver;
        this.list = recyclerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each value delivered must be a ServerSource, or the cast throws.
        ServerSource serverSource = (ServerSource) obj;
        CommentSentObserver commentSentObserver = this.presenter;
        SerieDetailsActivity serieDetailsActivity = commentSentObserver.activity;
        serieDetailsActivity.commentsAdapter.setComments(serverSource.getComments(), serieDetailsActivity, serieDetailsActivity.userSession, serieDetailsActivity.mediaRepository);
        RecyclerView recyclerView = this.list;
        // The count comes from the adapter attached before setAdapter below, so the list must
        // already have an adapter here.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        recyclerView.setAdapter(serieDetailsActivity.commentsAdapter);
        serieDetailsActivity.commentsAdapter.notifyDataSetChanged();
        // The count and the empty text follow the reloaded comments, on the screen and in the dialog.
        new CommentCountObserver(serieDetailsActivity).onNext(serverSource);
    }
}
