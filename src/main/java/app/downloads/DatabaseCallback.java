/*
 * A database callback whose a hook first calls the parent version and then starts DatabaseInitTask
 * with the application context held here.
 */
package app.downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.p_2;

import androidx.sqlite.db.SupportSQLiteDatabase;

import schedulers.SchedulerProvider;

import io.reactivex.internal.observers.EmptyCompletableObserver;

import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class DatabaseCallback extends p_2.b_2 {
    public final Context context;

    public DatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void a(@NonNull SupportSQLiteDatabase db) {
        super.a(db);
        // Fills the database in the background
        DatabaseInitTask databaseInitTask = new DatabaseInitTask(context);
        // The hook returns at once while the task runs on the io scheduler;
        // EmptyCompletableObserver does nothing on completion.
        new CompletableFromAction(databaseInitTask)
                .subscribeOn(SchedulerProvider.io)
                .subscribe(new EmptyCompletableObserver());
    }
}
