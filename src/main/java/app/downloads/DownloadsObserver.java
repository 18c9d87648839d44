/*
 * Passes each list of downloads from the database to the repository's downloads LiveData, but only
 * after the database has been flagged as existing.
 */
package app.downloads;

import androidx.lifecycle.Observer;

import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

public final class DownloadsObserver implements Observer {
    public final DownloadRepository repository;
    public final AppDatabase database;

    public DownloadsObserver(DownloadRepository repository, AppDatabase database) {
        this.repository = repository;
        this.database = database;
    }

    @Override
    public void onChanged(Object value) {
        List downloads = (List) value;
        AppDatabase db = database;
        // Updates are forwarded only once the database has been initialized
        boolean dbExists = db.databaseExistsLiveData.getValue() != null;
        if (!dbExists) {
            return;
        }
        // postValue allows this to run from any thread; lists that arrive before the flag is set
        // are dropped, not queued.
        repository.downloads.postValue(downloads);
    }
}
