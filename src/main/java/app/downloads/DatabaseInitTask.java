/*
 * Gets the AppDatabase for the context, runs one transaction on it, and then flags the database as
 * existing.
 */
package app.downloads;

import android.content.Context;

import com.applovin.impl.bw_2;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import actions.RunnableTask;

public final class DatabaseInitTask implements RunnableTask {
    public final Context context;

    public DatabaseInitTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        AppDatabase db = AppDatabase.getInstance(context);
        db.runInTransaction(new bw_2(5, context, db));
        // postValue fits the io thread this runs on; DownloadsObserver waits for this flag before
        // it forwards updates.
        db.databaseExistsLiveData.postValue(true);
    }
}
