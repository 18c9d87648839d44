/*
 * Runs a prepared Room query on the DAO's database and turns each row into a LabelEntry. The
 * userAgent text goes to the constructor, id goes to rowId, and readOnly goes to pending. The
 * statement is kept after call returns and is released only in finalize.
 */
package app.useragent;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.work.db.LabelEntry;

/** Reads the rows of UserAgentDao_Impl.getAll's query: id, userAgent and readOnly of each row. */
public final class UserAgentQueryCallable implements Callable<List<LabelEntry>> {
    public final UserAgentDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public UserAgentQueryCallable(UserAgentDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<LabelEntry> call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Each lookup throws if the result has no column of that name, before any row is read;
            // the finally block still closes the cursor.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int readOnly = CursorUtil.getColumnIndexOrThrow(cursor, "readOnly");
            List<LabelEntry> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LabelEntry entry = new LabelEntry(cursor.getString(userAgent));
                entry.rowId = cursor.getLong(id);
                // Any nonzero readOnly value counts as true: 1 or 2 give pending = true, and only
                // 0 gives false.
                entry.pending = cursor.getInt(readOnly) != 0;
                entries.add(entry);
            }
            return entries;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The statement is released only when this callable is garbage-collected, not at the end
        // of each call.
        statement.release();
    }
}
