/*
 * Subclasses pass SQL with ? placeholders plus the values to fill them. bind maps each value by
 * its Java type. write runs a statement in a transaction and returns the number of changed rows.
 * list, first and exists read rows through a Row mapper. liveList, liveFirst and flowableList wrap
 * the same reads so they run again whenever the named table is invalidated. The static readers
 * fetch columns by name, so a missing column throws instead of reading the wrong index.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.Set;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.cynotia.data.local.entity.Media;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What Room's generated DAO code does, written once for the hand-written DAO implementations:
 * parameterised writes in a transaction, queries through RoomSQLiteQuery, and LiveData that the
 * invalidation tracker refreshes when a table changes.
 */
public abstract class DaoSupport {

    /**
     * Turns the cursor's current row into one object. It must not move the cursor, because list
     * advances it.
     */
    public interface Row<T> {
        T read(Cursor cursor);
    }

    protected final RoomDatabase database;

    protected DaoSupport(RoomDatabase database) {
        this.database = database;
    }

    /** Binds arguments 1..n: null, text, integers, decimals, booleans as 0/1, anything else as text. */
    static void bind(SupportSQLiteProgram program, Object[] args) {
        // Placeholders are 1-based, so argument i binds to position i + 1. For example, args (id,
        // 3, true) bind the id's text at 1, 3 at 2 and 1 at 3. Integer and Long are Numbers and
        // bind as long values.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) program.bindNull(i + 1);
            else if (arg instanceof Float || arg instanceof Double) program.bindDouble(i + 1, ((Number) arg).doubleValue());
            else if (arg instanceof Number) program.bindLong(i + 1, ((Number) arg).longValue());
            else if (arg instanceof Boolean) program.bindLong(i + 1, (Boolean) arg ? 1 : 0);
            else program.bindString(i + 1, arg.toString());
        }
    }

    protected int write(String sql, Object... args) {
        database.assertNotSuspendingTransaction();
        // The statement is compiled and bound before the transaction begins.
        // setTransactionSuccessful is reached only if the update returns. Otherwise endTransaction
        // rolls the change back and the exception propagates.
        SupportSQLiteStatement statement = database.compileStatement(sql);
        bind(statement, args);
        database.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
        } finally {
            // The statement is closed after the transaction ends, on both success and failure. A
            // failed close is ignored so it can't replace the result or the original exception.
            database.endTransaction();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    protected <T> List<T> list(String sql, Row<T> row, Object... args) {
        // acquire takes a pooled query sized for the argument count. The release in the finally
        // block returns it to the pool after the cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        bind(query, args);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            // The list is presized to the row count, and each row is mapped in cursor order.
            List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) result.add(row.read(cursor));
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    protected <T> T first(String sql, Row<T> row, Object... args) {
        List<T> rows = list(sql, row, args);
        // Only the first row is kept, but the SQL is not limited, so every matching row is still
        // read and mapped.
        return rows.isEmpty() ? null : rows.get(0);
    }

    protected boolean exists(String sql, Object... args) {
        // A SELECT EXISTS(...) query gives one column holding 0 or 1. The null check covers a
        // query that returns no row at all.
        Boolean found = first(sql, cursor -> cursor.getInt(0) != 0, args);
        return found != null && found;
    }

    protected <T> LiveData<List<T>> liveList(String table, String sql, Row<T> row, Object... args) {
        // Room's tracker runs the supplier on its query executor while the LiveData is active, and
        // again after each write to the named table. Only that one table is watched.
        return database.getInvalidationTracker().createLiveData(new String[] {table}, () -> list(sql, row, args));
    }

    /** The rows now, then again each time the table changes, until the subscriber disposes. */
    protected <T> Flowable<List<T>> flowableList(String table, String sql, Row<T> row, Object... args) {
        // LATEST keeps only the newest list for a subscriber that falls behind.
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(table) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    // Each invalidation runs the query again and emits the full list, not just the
                    // changes.
                    emitter.onNext(list(sql, row, args));
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            // Disposing the subscription removes the observer, so the tracker stops running the
            // query for it.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // The first emission comes after the observer is registered, so a change between the
            // two steps still triggers another emission.
            emitter.onNext(list(sql, row, args));
        }, BackpressureStrategy.LATEST);
    }

    protected <T> LiveData<T> liveFirst(String table, String sql, Row<T> row, Object... args) {
        // The LiveData holds null while the query finds no row.
        return database.getInvalidationTracker().createLiveData(new String[] {table}, () -> first(sql, row, args));
    }

    /** The columns of the favourite tables (movies, series, animes, streams). */
    static String mediaTable(String table) {
        // The table name is concatenated into the SQL rather than bound, so it must be a fixed
        // name.
        return "CREATE TABLE IF NOT EXISTS `" + table + "` (`id` TEXT NOT NULL, `tmdb_id` TEXT, `title` TEXT, "
                + "`name` TEXT, `poster_path` TEXT, `backdrop_path` TEXT, `type` TEXT, PRIMARY KEY(`id`))";
    }

    protected void insertMedia(String table, Media media) {
        // Replaces on the id primary key, so inserting a stored id overwrites all seven columns.
        write("INSERT OR REPLACE INTO `" + table + "` (`id`,`tmdb_id`,`title`,`name`,`poster_path`,`backdrop_path`,`type`) "
                + "VALUES (?,?,?,?,?,?,?)", media.getId(), media.getTmdbId(), media.getTitle(), media.getName(),
                media.getPosterPath(), media.getBackdropPath(), media.getType());
    }

    /** Fills a row into a Media whose setters store (Media, Series, Stream). */
    static <T extends Media> T fill(T media, Cursor cursor) {
        media.setId(text(cursor, "id"));
        media.setTmdbId(text(cursor, "tmdb_id"));
        media.setTitle(text(cursor, "title"));
        media.setName(text(cursor, "name"));
        media.setPosterPath(text(cursor, "poster_path"));
        media.setBackdropPath(text(cursor, "backdrop_path"));
        media.setType(text(cursor, "type"));
        return media;
    }

    static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // SQL NULL comes back as Java null instead of being passed to getString.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static int integer(Cursor cursor, String column) {
        // Meant for NOT NULL columns such as episodeNumber, which return a primitive int.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    static Integer boxed(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // Keeps SQL NULL as null for nullable integer columns such as hasRecap.
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
