/*
 * Refetches comments after the comments adapter reports a change. The request runs on the IO
 * scheduler, and its result is delivered on the main thread to a CommentsLoadSubscriber tied to
 * the same episode view holder.
 */
package anime.details.ui;

import comments.CommentsAdapter;
import schedulers.BackgroundSchedulers;
import uithread.MainThreadScheduler;

public final class AdRewardCallback implements CommentsAdapter.OnCommentsChangeListener {

    public final EpisodeAdapter.EpisodeViewHolder adapter;
    public final Integer position;

    public AdRewardCallback(EpisodeAdapter.EpisodeViewHolder adapter, Integer position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCommentsChanged() {

        // Each change starts a new request, passing position and the stored auth token.
        adapter.episodeAdapter.episodeViewModel.apiService.getEpisodeComments(position,
                        adapter.episodeAdapter.settingsRepository.getAuth().token)
                .subscribeOn(BackgroundSchedulers.IO)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CommentsLoadSubscriber(adapter));
    }
}
