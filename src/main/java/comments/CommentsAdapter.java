/*
 * Shows a title's comments in a RecyclerView, one plain TextView per row with the writer's name
 * and the comment on two lines. setComments replaces the list and stores the context, session and
 * repository, but it does not notify the adapter. Callers call notifyDataSetChanged themselves
 * afterwards.
 */
package comments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.data.comments.CommentItem;
import managers.SessionStore;
import repository.ApiRepository;

/** The comments of a title: the writer's name above the comment. */
public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CommentItem> comments = new ArrayList<>();
    public Context context;
    public SessionStore userSession;
    public ApiRepository mediaRepository;
    /** Told when the list changes (a comment added or removed), to load it again. */
    public OnCommentsChangeListener commentListener;

    public interface OnCommentsChangeListener {
        void onCommentsChanged();
    }

    public void setComments(List<CommentItem> list, Context context, SessionStore userSession, ApiRepository mediaRepository) {
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.comments = list != null ? list : new ArrayList<>();
        this.context = context;
        this.userSession = userSession;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The padding is in raw pixels: 8 px above and below each row.
        view.setPadding(0, 8, 0, 8);
        // An anonymous subclass is needed here because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentItem comment = comments.get(position);
        ((TextView) holder.itemView).setText(comment.getUserName() + "\n" + comment.getComment());
    }
}
