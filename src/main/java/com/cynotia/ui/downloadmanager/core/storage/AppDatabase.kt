/*
 * Room database that exposes four DAOs for downloads, download parts, download items and browser
 * bookmarks. It is built once per process through getInstance, using double-checked locking on a
 * volatile field and the application context. Schema changes without a migration rebuild the
 * database destructively. After building, getInstance reports through a LiveData whether the
 * database file already existed.
 */
package com.cynotia.ui.downloadmanager.core.storage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.BrowserBookmarkDao
import dao.DownloadDao
import dao.DownloadItemDao
import dao.DownloadPartDao
import app.downloads.DatabaseCallback

abstract class AppDatabase : RoomDatabase() {
    /**
     * Only getInstance writes this, and only ever true, so it stays without a value when no file
     * existed at build time.
     */
    @JvmField
    val databaseExistsLiveData = MutableLiveData<Boolean>()

    abstract fun getDownloadDao(): DownloadDao
    abstract fun getDownloadPartDao(): DownloadPartDao
    abstract fun getDownloadItemDao(): DownloadItemDao
    abstract fun bookmarkDao(): BrowserBookmarkDao

    companion object {
        @JvmField
        @Volatile
        var instance: AppDatabase? = null
        private const val DATABASE_NAME = "easyplex_downloader.db"

        @JvmStatic
        fun getInstance(context: Context): AppDatabase? {
            // The outer check skips locking once built. The inner check stops two threads that
            // both saw null from building two databases.
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                            .addCallback(DatabaseCallback(context.applicationContext)).fallbackToDestructiveMigration().build()
                        // postValue is used because getInstance may run off the main thread.
                        if (context.applicationContext.getDatabasePath(DATABASE_NAME).exists()) {
                            instance!!.databaseExistsLiveData.postValue(true)
                        }
                    }
                }
            }
            return instance
        }

    }
}
