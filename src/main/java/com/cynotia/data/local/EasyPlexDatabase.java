/*
 * Abstract Room database that hands out the app's nine data-access objects, with one abstract
 * getter for each stored kind: users, history, added searches, genres, animes, movies, TV shows,
 * tracks and downloads. A concrete subclass supplies every accessor.
 */
package com.cynotia.data.local;

import androidx.room.RoomDatabase;

import dao.AddedSearchDao;
import dao.AnimesDao;
import dao.DownloadDao;
import dao.GenreDao;
import dao.HistoryDao;
import dao.MovieDao;
import dao.TrackDao;
import dao.TvShowDao;
import dao.UserDao;

public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract UserDao getUserDao();
    public abstract HistoryDao getHistoryDao();
    public abstract AddedSearchDao getAddedSearchDao();
    public abstract GenreDao getGenreDao();
    public abstract AnimesDao getAnimesDao();
    public abstract MovieDao getMovieDao();
    public abstract TvShowDao getTvShowDao();
    public abstract TrackDao getTrackDao();
    public abstract DownloadDao getDownloadDao();

}
