/*
 * Handles a click with one of four actions chosen by kind, each working on the owner, data, item
 * and target captured at construction. The movie and featured-episode actions pass a link to
 * AppUtils for playback outside the app and then dismiss the dialog held in target. The quality
 * action does the same with the URL of the first QualityOption in the list. The comment action
 * posts the EditText's text for a serie on the io scheduler and lets CommentSentObserver handle
 * the reply on the main thread, or shows a toast when the text is empty. Each cast in onClick
 * relies on the constructor having stored objects of the matching types.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import analytics.AppUtils;
import app.media.response.Episode;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.DetailsFragment.FeaturedHolder;
import app.ui.listeners2.CommentSentObserver;
import app.ui.listeners2.DetailsFragment.SourceSelector;
import app.ui.listeners2.QualitySelectionCallback;
import app.media.links.MediaLink;
import app.hosts.models.QualityOption;
import rx.RxSchedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.session.AppSession;
import seasons.MediaSourceGroup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The fields are typed loosely so one class can serve all four actions; the constructor that is
 * called decides which casts onClick will make later.
 */
public final class ActionClickListener implements View.OnClickListener {

	// 0: movie dialog, 1: quality choice, 2: serie comment, other: featured episode
    public final int kind;
	public final Object owner;
    public final Serializable data;
    public final Object item;
    public final KeyEvent.Callback target;

    /**
     * Builds the kind 0 action: str is the link to play, media is the movie, and dialog is
     * dismissed after the hand-off.
     */
    public ActionClickListener(Dialog dialog, Media media, MovieDetailsActivity movieDetailsActivity, MediaLink mediaLink, String str) {
        this.kind = 0;
        this.owner = movieDetailsActivity;
        this.data = str;
        this.item = media;
        this.target = dialog;
    }

    /**
     * Builds the kind 2 action: item is the comment EditText, data is the string passed as the
     * second argument of addSerieComment, and target is the RecyclerView given to
     * CommentSentObserver.
     */
    public ActionClickListener(SerieDetailsActivity serieDetailsActivity, EditText editText, String str, RecyclerView recyclerView) {
        this.kind = 2;
        this.owner = serieDetailsActivity;
        this.item = editText; this.data = str;
        this.target = recyclerView;
    }

    /**
     * With kindVal 1, pass a QualitySelectionCallback, an ArrayList of QualityOption, an Episode
     * and the dialog. Any value other than 0, 1 or 2 selects the featured action, which expects a
     * FeaturedHolder, a String link and a Media. For kind 2, use the serie constructor, because
     * that action casts target to RecyclerView.
     */
    public ActionClickListener(Object obj, Serializable serializable, Object obj2, Dialog dialog, int kindVal) {
        this.kind = kindVal;
        this.owner = obj;
        this.data = serializable;
        this.item = obj2;
        this.target = dialog;
    }


	@Override
	public final void onClick(View view) {
        Object owner = this.owner;
        Serializable data = this.data;
        Object item = this.item;
        KeyEvent.Callback target = this.target;
        switch (this.kind) {
            case 0:
                // Playback is handed off before dismissal, so the dialog stays open until AppUtils
                // returns.
                AppSession appSession = ((MovieDetailsActivity) owner).appConfig; AppUtils.playMovieExternally((MovieDetailsActivity) owner, (String) data, (Media) item);
                ((Dialog) target).dismiss();
                return;
            case 1:
                SourceSelector sourceSelector = ((QualitySelectionCallback) owner).adHolder;
                Context context = sourceSelector.outer.context;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException before the dialog is dismissed.
                String url = ((QualityOption) ((ArrayList) data).get(0)).url;
                AppSession appSession2 = sourceSelector.outer.appSession;
                AppUtils.playEpisodeExternally(context, url, (Episode) item);
                ((Dialog) target).dismiss();
                return;
            case 2:
                int i = SerieDetailsActivity.loadCount;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) owner;
                EditText editText = (EditText) item;
                // TextUtils.isEmpty checks only for null or length zero, so text of just spaces
                // passes and is sent.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    serieDetailsActivity.mediaRepository.apiService.addSerieComment(editText.getText().toString(), (String) data).subscribeOn(RxSchedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSentObserver(serieDetailsActivity, editText, (String) data, (RecyclerView) target));
                } else {
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.type_comment));
                }
                return;
            default:
                FeaturedHolder featuredHolder = (FeaturedHolder) owner;
                DetailsFragment detailsFragment = featuredHolder.fragment;
                Context context2 = detailsFragment.context;
                // Plays the first episode of the media's first source group; an empty group list
                // or episode list throws before anything is played or dismissed.
                Episode episode = (Episode) ((MediaSourceGroup) ((Media) item).getSourceGroups().get(0)).getEpisodes().get(0);
                AppSession appSession3 = detailsFragment.appSession;
                AppUtils.playFeaturedEpisodeExternally(context2, (String) data, episode, appSession3);
                ((Dialog) target).dismiss();
                return;
        }
    }
}
