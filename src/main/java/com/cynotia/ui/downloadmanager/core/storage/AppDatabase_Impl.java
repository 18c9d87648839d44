package com.cynotia.ui.downloadmanager.core.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BrowserBookmarkDao;
import dao.BrowserBookmarkDao_Impl;
import dao.DownloadDao;
import dao.DownloadDao_Impl;
import dao.DownloadItemDao;
import dao.DownloadItemDao_Impl;
import dao.DownloadPartDao;

/** What Room would generate for the download manager's AppDatabase: schema (version 2), tracker, DAOs. */
public final class AppDatabase_Impl extends AppDatabase {

    static final String[] TABLES = {"download", "DownloadInfo", "BrowserBookmark"};

    private volatile DownloadDao downloadDao;
    private volatile DownloadItemDao_Impl downloadItemDao;
    private volatile BrowserBookmarkDao bookmarkDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(DownloadDao_Impl.CREATE);
                db.execSQL(DownloadItemDao_Impl.CREATE);
                db.execSQL(BrowserBookmarkDao_Impl.CREATE);
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) for (Callback callback : mCallbacks) callback.onCreate(db);
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) for (Callback callback : mCallbacks) callback.onOpen(db);
            }
        };
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "downloads-2", "downloads-2")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) db.execSQL("DELETE FROM `" + table + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    public DownloadDao getDownloadDao() {
        if (downloadDao == null) downloadDao = new DownloadDao_Impl(this);
        return downloadDao;
    }

    @Override
    public DownloadItemDao getDownloadItemDao() {
        if (downloadItemDao == null) downloadItemDao = new DownloadItemDao_Impl(this);
        return downloadItemDao;
    }

    @Override
    public DownloadPartDao getDownloadPartDao() {
        return (DownloadPartDao) getDownloadItemDao();
    }

    @Override
    public BrowserBookmarkDao bookmarkDao() {
        if (bookmarkDao == null) bookmarkDao = new BrowserBookmarkDao_Impl(this);
        return bookmarkDao;
    }
}
