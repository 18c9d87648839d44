/*
 * Holds one AppDatabase reference, fixed at construction, with no other state.
 */
package app.downloads;

import androidx.annotation.NonNull;

import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

public final class DatabaseHolder {
    public final AppDatabase database;

    public DatabaseHolder(@NonNull AppDatabase database) {
        this.database = database;
    }
}
