/*
 * Room database for the app's local tables. createOpenHelper builds the SQLite helper for schema
 * version 1 from each DAO's CREATE statement, and its callback stores the opened database and
 * starts the invalidation tracker. TABLES is shared by the helper, the tracker and clearAllTables,
 * so a table left out of it would be neither watched nor cleared. Each table's DAO is made on
 * first request and then cached in a volatile field; the genre and user DAOs are new empty
 * implementations on every call.
 */
package com.cynotia.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AddedSearchDao;
import dao.AddedSearchDao_Impl;
import dao.AnimesDao;
import dao.AnimesDao_Impl;
import dao.DatabaseSupport;
import dao.DownloadDao;
import dao.DownloadDao_Impl;
import dao.GenreDao;
import dao.HistoryDao;
import dao.HistoryDao_Impl;
import dao.MovieDao;
import dao.MovieDao_Impl;
import dao.TrackDao;
import dao.TrackDao_Impl;
import dao.TvShowDao;
import dao.TvShowDao_Impl;
import dao.UserDao;

/** What Room would generate for EasyPlexDatabase: the schema (version 1), the tracker and the DAOs. */
public final class EasyPlexDatabase_Impl extends EasyPlexDatabase {

    /**
     * Each name must match a table made by the CREATE statements below; observed queries over a
     * table missing here would not be told of changes.
     */
    static final String[] TABLES = {"movies", "series", "animes", "streams", "history", "added_search", "download"};

    private volatile MovieDao movieDao;
    private volatile TvShowDao tvShowDao;
    private volatile AnimesDao animesDao;
    private volatile TrackDao trackDao;
    private volatile HistoryDao historyDao;
    private volatile AddedSearchDao addedSearchDao;
    private volatile DownloadDao downloadDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The callback keeps the opened database in mDatabase and initializes the tracker with it,
        // which Room needs before queries can observe table changes.
        return DatabaseSupport.openHelper(configuration, 1, "easyplex-1", TABLES, db -> {
            mDatabase = db;
            internalInitInvalidationTracker(db);
        }, MovieDao_Impl.CREATE, TvShowDao_Impl.CREATE, AnimesDao_Impl.CREATE, TrackDao_Impl.CREATE,
                HistoryDao_Impl.CREATE, AddedSearchDao_Impl.CREATE, DownloadDao_Impl.CREATE);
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
    public MovieDao getMovieDao() {
        // Built on first call and reused after; volatile makes the stored instance visible to
        // other threads.
        if (movieDao == null) movieDao = new MovieDao_Impl(this);
        return movieDao;
    }

    @Override
    public TvShowDao getTvShowDao() {
        if (tvShowDao == null) tvShowDao = new TvShowDao_Impl(this);
        return tvShowDao;
    }

    @Override
    public AnimesDao getAnimesDao() {
        if (animesDao == null) animesDao = new AnimesDao_Impl(this);
        return animesDao;
    }

    @Override
    public TrackDao getTrackDao() {
        if (trackDao == null) trackDao = new TrackDao_Impl(this);
        return trackDao;
    }

    @Override
    public HistoryDao getHistoryDao() {
        if (historyDao == null) historyDao = new HistoryDao_Impl(this);
        return historyDao;
    }

    @Override
    public AddedSearchDao getAddedSearchDao() {
        if (addedSearchDao == null) addedSearchDao = new AddedSearchDao_Impl(this);
        return addedSearchDao;
    }

    @Override
    public DownloadDao getDownloadDao() {
        if (downloadDao == null) downloadDao = new DownloadDao_Impl(this);
        return downloadDao;
    }

    @Override
    public GenreDao getGenreDao() {
        // A fresh anonymous GenreDao each call, not cached, with only what the interface itself
        // supplies.
        return new GenreDao() { };
    }

    @Override
    public UserDao getUserDao() {
        return new UserDao() { };
    }
}
