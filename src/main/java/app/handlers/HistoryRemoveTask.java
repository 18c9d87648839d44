package app.handlers;

import com.cynotia.data.local.entity.History;

import io.reactivex.functions.Action;

/**
 * Background action that takes an entry off the watch history: the local row and, for a signed-in user, the back
 * end's entry with its resume point.
 */
public final class HistoryRemoveTask implements Action {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final History history;

    public HistoryRemoveTask(HistoryFragment.HistoryFragmentHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public void run() {
        HistoryFragment fragment = holder.fragment;
        fragment.repository.historyDao.delete(history);
        if (fragment.authManager.getUser() != null && fragment.authManager.getUser().getToken() != null) {
            fragment.repository.apiService.removeFromHistory(history.getId()).subscribe(response -> { }, error -> { });
        }
    }
}
