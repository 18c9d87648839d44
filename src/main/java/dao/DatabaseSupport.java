/*
 * openHelper builds the SQLite open helper for one schema version. Its RoomOpenHelper delegate
 * creates tables from the given CREATE statements, drops the listed tables, and passes create and
 * open events to the configured callbacks. clearAllTables empties the listed tables in one
 * transaction, then checkpoints the write-ahead log and compacts the file.
 */
package dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.function.Consumer;

/** What Room's generated database code does, written once for the hand-written database _Impl classes. */
public final class DatabaseSupport {

    /** The open helper of a schema; opened is what the database itself does with the opened database. */
    public static SupportSQLiteOpenHelper openHelper(DatabaseConfiguration configuration, int version, String identity,
            String[] tables, Consumer<SupportSQLiteDatabase> opened, String... creates) {
        // Room calls createAllTables for a new database file and dropAllTables when a destructive
        // migration is allowed.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(version) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                for (String create : creates) db.execSQL(create);
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // tables and creates are separate arguments, so a table has to appear in both
                // lists to be both created and dropped.
                for (String table : tables) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (configuration.callbacks != null) for (Callback callback : configuration.callbacks) callback.onCreate(db);
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // The database's own handler for the opened database runs before the configured
                // callbacks.
                opened.accept(db);
                if (configuration.callbacks != null) for (Callback callback : configuration.callbacks) callback.onOpen(db);
            }
        };
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, identity, identity)).build());
    }

    public static void clearAllTables(RoomDatabase database, String[] tables) {
        // Throws if called on the main thread.
        database.assertNotMainThread();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        try {
            database.beginTransaction();
            for (String table : tables) db.execSQL("DELETE FROM `" + table + "`");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Runs after the transaction ends, whether it succeeded or not. The FULL checkpoint
            // writes the log into the main file. VACUUM runs only when no outer transaction is
            // open, because it can't run inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }
}
