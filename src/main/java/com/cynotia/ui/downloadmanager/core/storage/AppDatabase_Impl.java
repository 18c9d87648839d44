/*
 * Provides Room's database for the download manager: the open helper creates schema version 2 in
 * the file "downloads-2". The same table list feeds the invalidation tracker and table clearing.
 * Each DAO is built on first request and then reused.
 */
package com.cynotia.ui.downloadmanager.core.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BrowserBookmarkDao;
import dao.BrowserBookmarkDao_Impl;
import dao.DatabaseSupport;
import dao.DownloadDao;
import dao.DownloadDao_Impl;
import dao.DownloadItemDao;
import dao.DownloadItemDao_Impl;
import dao.DownloadPartDao;

/** What Room would generate for the download manager's AppDatabase: schema (version 2), tracker, DAOs. */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * The open helper, the tracker and clearAllTables all take this one array, so a new table must
     * be added here.
     */
    static final String[] TABLES = {"download", "DownloadInfo", "BrowserBookmark"};

    private volatile DownloadDao downloadDao;
    /**
     * This field is typed as the implementation so that getDownloadPartDao() can hand out the same
     * object.
     */
    private volatile DownloadItemDao_Impl downloadItemDao;
    private volatile BrowserBookmarkDao bookmarkDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return DatabaseSupport.openHelper(configuration, 2, "downloads-2", TABLES, db -> {
            // mDatabase is set before the tracker is initialised, because the tracker works on
            // that open database.
            mDatabase = db;
            internalInitInvalidationTracker(db);
        }, DownloadDao_Impl.CREATE, DownloadItemDao_Impl.CREATE, BrowserBookmarkDao_Impl.CREATE);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        DatabaseSupport.clearAllTables(this, TABLES);
    }

    @Override
    public DownloadDao getDownloadDao() {
        // The DAO is created lazily, and volatile makes the built instance visible to other
        // threads.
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
        // This is the download item DAO cast, so it fails with ClassCastException unless
        // DownloadItemDao_Impl also implements DownloadPartDao.
        return (DownloadPartDao) getDownloadItemDao();
    }

    @Override
    public BrowserBookmarkDao bookmarkDao() {
        if (bookmarkDao == null) bookmarkDao = new BrowserBookmarkDao_Impl(this);
        return bookmarkDao;
    }
}
