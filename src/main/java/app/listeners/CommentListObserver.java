package app.listeners;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;


import app.data.comments.CommentItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** A posted comment's answer, handed to the first commit's CommentSubmitObserver. */
public final class CommentListObserver implements Observer<CommentItem> {
    public final CommentsUpdateObserver fragment;
    public final Context context;
    public final EditText input;
    public final String itemId;
    public final RecyclerView list;

    public CommentListObserver(CommentsUpdateObserver fragment, EditText input, String itemId, RecyclerView list) {
        this.fragment = fragment;
        this.context = fragment.activity;
        this.input = input;
        this.itemId = itemId;
        this.list = list;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommentItem comment) {
        new CommentSubmitObserver(fragment, input, itemId, list).onNext(comment);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(fragment.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
