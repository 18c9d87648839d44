/*
 * Click handler for the add-comment button. It reads the text field and, when the text is
 * non-empty, posts it with the episode id, converted to a string, through the auth API service.
 * The result goes to a CommentSubmitSubscriber built from the same binder, field, id and list.
 */
package anime.details.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

public class CommentPostClickListener implements View.OnClickListener {
    public final CommentsSectionSubscriber binder;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView recycler;

    public CommentPostClickListener(CommentsSectionSubscriber binder, EditText input, Integer episodeId, RecyclerView recycler) {
        this.binder = binder;
        this.input = input;
        this.episodeId = episodeId;
        this.recycler = recycler;
    }

    @Override
    public void onClick(View view) {
        String text = input.getText().toString();
        EpisodeAdapter.EpisodeViewHolder holder = binder.holder;
        // Only an empty string is rejected, so text made only of spaces is still sent.
        if (!text.isEmpty()) {
            holder.adapter.episodeViewModel.authApiService.addComment(input.getText().toString(), String.valueOf(episodeId))
                    .e(br.a_2.b)
                    .c(iq.b_2.a())
                    .a(new CommentSubmitSubscriber(binder, input, episodeId, recycler));
        } else {
            Toast.makeText(holder.adapter.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
        }
    }
}
