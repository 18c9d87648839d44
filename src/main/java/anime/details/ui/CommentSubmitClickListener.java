/*
 * Dispatches a click on the int type fixed by the constructor. In mode 0 it reads the comment
 * input and sends the text with the media id through the comments API on the computation
 * scheduler. CommentAddObserver receives the outcome on the main thread, and empty input only
 * shows a prompt toast. In any other mode it opens the episode through AppUtils.openInWebCast with
 * the adapter's context and settings, then hides the dialog. holder, subject and view hold
 * different types per mode and are cast back in onClick.
 */
package anime.details.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import analytics.AppUtils;
import app.media.response.Episode;
import repository.ApiRepository;
import schedulers.WorkSchedulers;
import uithread.UiSchedulers;

/**
 * Two behaviours are chosen by constructor: the first posts a comment, the second hands an
 * episode's link to Web Video Caster.
 */
public final class CommentSubmitClickListener implements android.view.View.OnClickListener {
    /**
     * The constructors set only 0 or 1, and the switch sends every value other than 0 to the
     * default branch.
     */
    public final int type;
    public final Object holder;
    public final Object subject;
    public final String mediaId;
    /**
     * Holds a RecyclerView in comment mode and a Dialog in episode mode; KeyEvent.Callback is a
     * supertype shared by both.
     */
    public final KeyEvent.Callback view;

    public CommentSubmitClickListener(AnimeDetailsActivity holder, EditText subject, String mediaId, RecyclerView commentsList) {
        type = 0;
        this.holder = holder;
        this.subject = subject;
        this.mediaId = mediaId;
        view = commentsList;
    }

    /**
     * mediaId goes to openInWebCast's url argument, the slot that receives a quality url in
     * ReportDialogClickListener.
     */
    public CommentSubmitClickListener(EpisodeAdapter.EpisodeViewHolder holder, String mediaId, Episode subject, Dialog dialog) {
        type = 1;
        this.holder = holder;
        this.mediaId = mediaId;
        this.subject = subject;
        view = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        KeyEvent.Callback view = this.view;
        String mediaId = this.mediaId;
        // type 0 posts a comment; type 1 hands an episode to Web Video Caster
        switch (type) {
            case 0: {
                EditText messageInput = (EditText) this.subject;
                // TextUtils.isEmpty treats only a zero-length string as empty, so a message made
                // only of spaces passes and is sent.
                if (!TextUtils.isEmpty(messageInput.getText().toString())) {
                    String message = messageInput.getText().toString();
                    ApiRepository repository = ((AnimeDetailsActivity) holder).apiRepository;
                    repository.commentsApi.addComment(message, mediaId).subscribeOn(WorkSchedulers.COMPUTATION).observeOn(UiSchedulers.mainThread()).subscribe(new CommentAddObserver((AnimeDetailsActivity) holder, messageInput, mediaId, (RecyclerView) view));
                } else {
                    AppUtils.showToast(((AnimeDetailsActivity) this.holder).getApplicationContext(), ((AnimeDetailsActivity) this.holder).getString(R.string.type_comment));
                }
                break;
            }
            default: {
                EpisodeAdapter adapter = ((EpisodeAdapter.EpisodeViewHolder) holder).adapter;
                AppUtils.openInWebCast(adapter.context, mediaId, (Episode) subject, adapter.settingsRepository);
                ((Dialog) view).hide();
                break;
            }
        }
    }
}
