/*
 * Fills an episode's comment section when the comment fetch returns. It loads the comments into
 * the shared comments adapter, attaches that adapter to the list, toggles the empty view, shows
 * the count and wires the add button to a CommentPostClickListener. It passes itself to that
 * listener, so later posts reach the same holder, views and episode id. On error it still wires
 * the add button, so a comment can be posted even when loading failed.
 */
package anime.details.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.media.sources.ServerSource;

public class CommentsSectionSubscriber implements Observer<ServerSource> {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton addButton;
    public final EditText input;
    public final Integer episodeId;

    public CommentsSectionSubscriber(EpisodeAdapter.EpisodeViewHolder holder, RecyclerView recycler, LinearLayout emptyView,
                              TextView countText, FloatingActionButton addButton, EditText input, Integer episodeId) {
        this.holder = holder;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countText = countText;
        this.addButton = addButton;
        this.input = input;
        this.episodeId = episodeId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(ServerSource serverSource) {
        holder.adapter.commentsAdapter.setComments(serverSource.getComments(), holder.adapter.context, holder.adapter.userInfo, holder.adapter.episodeViewModel);
        // The adapter is attached after setComments has loaded the new data.
        recycler.setAdapter(holder.adapter.commentsAdapter);

        // Update the UI based on whether the comments list is empty or not.
        if (holder.adapter.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Update the comment count and set the click listener for the add button.
        String commentCount = serverSource.getComments().size() + " Comments";
        countText.setText(commentCount);
        CommentPostClickListener addClickListener = new CommentPostClickListener(this, input, episodeId, recycler);
        // Each response installs a new listener, which replaces the one set before.
        addButton.setOnClickListener(addClickListener);
    }

    @Override
    public void onError(Throwable e) {
        // On failure the empty view is shown whatever the list held, and the toast displays the
        // exception's toString text.
        emptyView.setVisibility(View.VISIBLE);
        addButton.setOnClickListener(new CommentPostClickListener(this, input, episodeId, recycler));
        Toast.makeText(holder.adapter.context, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
