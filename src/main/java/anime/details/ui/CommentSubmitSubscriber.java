/*
 * Handles a successful comment post. It confirms with a toast and clears the input, then fetches
 * the episode's comments again with the stored auth token. The new list goes to
 * CommentAddedSubscriber, which is given this instance so it can reach the list and the adapter.
 */
package anime.details.ui;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.data.comments.CommentItem;
import jq.j_2;
import kq.b_2;

public class CommentSubmitSubscriber implements j_2<CommentItem> {
    public final CommentsSectionSubscriber binder;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView recycler;

    public CommentSubmitSubscriber(CommentsSectionSubscriber binder, EditText input, Integer episodeId, RecyclerView recycler) {
        this.binder = binder;
        this.input = input;
        this.episodeId = episodeId;
        this.recycler = recycler;
    }

    @Override
    public void onSubscribe(@NotNull b_2 d) {

    }

    @Override
    public void onNext(CommentItem commentResponse) {

            Toast.makeText(binder.holder.adapter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
            input.setText("");
        // The refetch starts only from onNext, after the post has returned a CommentItem.
        binder.holder.adapter.episodeViewModel.apiService.fetchEpisodeComments(episodeId, binder.holder.adapter.settingsRepository.getAuth().token)
                .e(br.a_2.b)
                .c(iq.b_2.a())
                .a(new CommentAddedSubscriber(this));
    }

    /**
     * Empty, so a failed post shows no message and keeps the typed text in the field.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
