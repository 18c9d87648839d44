package androidx.datastore.preferences.protobuf;

import comments.CommentsAdapter;

/**
 * Outlined lambda: the movie comments list's change listener. It captures nothing, so a change loads nothing again
 * (a posted comment is added to the list by CommentsUpdateObserver itself).
 */
public final class u0_2 implements CommentsAdapter.OnCommentsChangeListener {
    @Override
    public void onCommentsChanged() {
    }
}
