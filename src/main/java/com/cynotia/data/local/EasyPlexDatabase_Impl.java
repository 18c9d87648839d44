package com.cynotia.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AddedSearchDao;
import dao.AddedSearchDao_Impl;
import dao.AnimesDao;
import dao.AnimesDao_Impl;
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
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(MovieDao_Impl.CREATE);
                db.execSQL(TvShowDao_Impl.CREATE);
                db.execSQL(AnimesDao_Impl.CREATE);
                db.execSQL(TrackDao_Impl.CREATE);
                db.execSQL(HistoryDao_Impl.CREATE);
                db.execSQL(AddedSearchDao_Impl.CREATE);
                db.execSQL(DownloadDao_Impl.CREATE);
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
                .callback(new RoomOpenHelper(configuration, delegate, "easyplex-1", "easyplex-1")).build());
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
    public MovieDao getMovieDao() {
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
        return new GenreDao() { };
    }

    @Override
    public UserDao getUserDao() {
        return new UserDao() { };
    }
}
