package app.handlers;

import com.cynotia.data.local.entity.History;

import dao.HistoryDao;
import io.reactivex.functions.Action;
import repository.ApiRepository;

/**
 * Background action that removes a history entry of the current account or profile.
 */
public final class HistorySaveTask implements Action {
    public final HistoryFragment.HistoryFragmentHolder holder;
    public final History history;

    public HistorySaveTask(HistoryFragment.HistoryFragmentHolder historyFragmentHolder, History history) {
        this.holder = historyFragmentHolder;
        this.history = history;
    }

    @Override
    public final void run() throws Exception {
        HistoryFragment.HistoryFragmentHolder historyFragmentHolder = this.holder;
        // The default is false, so a missing preference is treated as a profile.
        boolean mainAccount = historyFragmentHolder.fragment.prefs.getBoolean("main_account", false);
        HistoryFragment historyFragment = historyFragmentHolder.fragment;
        History history = this.history;
        // The main account is keyed by the user id, other accounts by the profile id
        if (mainAccount) {
            ApiRepository repository = historyFragment.repository;
            String id = history.getId();
            int intValue = historyFragment.authManager.getUser().getId();
            // The repository reads the same preference again. This second read picks the DAO
            // method, while the first read only picked which id is passed.
            boolean z = repository.prefs.getBoolean("main_account", false);
            HistoryDao historyDao = repository.historyDao;
            if (z) {
                historyDao.applyForMainAccount(intValue, id);
            } else {
                historyDao.applyForProfile(intValue, id);
            }
        } else {
            ApiRepository repository = historyFragment.repository;
            String id2 = history.getId();
            // No profile chosen (signed out, or signed in without one): the entry has no owner (0).
            Integer chosen = historyFragment.authManager.getProfile().getId();
            int profileId = chosen == null ? 0 : chosen;
            boolean z2 = repository.prefs.getBoolean("main_account", false);
            HistoryDao historyDao = repository.historyDao;
            if (z2) {
                historyDao.applyForMainAccount(profileId, id2);
            } else {
                historyDao.applyForProfile(profileId, id2);
            }
        }
    }
}
