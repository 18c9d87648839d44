/*
 * Reacts to a LiveData update carrying a ServerSource. It passes the comments, with the activity,
 * user session and repository, to the activity's billing adapter, then scrolls the list to the
 * last item and reattaches and refreshes that adapter.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.media.sources.ServerSource;

public final class ListDataObserver implements Observer {



    public final CommentSubmitObserver listObserver;
    public final RecyclerView recyclerView;

    public ListDataObserver(CommentSubmitObserver commentListObserver, RecyclerView recyclerView) {
        this.listObserver = commentListObserver;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        ServerSource serverSource = (ServerSource) obj;
        CommentsUpdateObserver commentFragment = this.listObserver.holder;
        commentFragment.activity.billing.setComments(serverSource.getComments(), commentFragment.activity, commentFragment.activity.userSession, commentFragment.activity.mediaRepository);
        RecyclerView recyclerView = this.recyclerView;
        // The position comes from the adapter on the list before billing is set: with 5 items it
        // scrolls to 4, and with none it gives -1. requireNonNull throws if the list has no
        // adapter yet.
        recyclerView.scrollToPosition(Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - 1);
        recyclerView.setAdapter(commentFragment.activity.billing);
        commentFragment.activity.billing.notifyDataSetChanged();
    }
}
