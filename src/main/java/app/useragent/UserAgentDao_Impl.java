/*
 * Room DAO that stores LabelEntry rows in the UserAgent table. Writes go through two adapters
 * built once in the constructor, and each call runs in its own transaction. getAll returns
 * LiveData that re-runs the query when the UserAgent table changes. The entity's rowId, name and
 * pending fields map to the id, userAgent and readOnly columns.
 */
package app.useragent;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.work.db.LabelEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UserAgentDao_Impl implements UserAgentDao {
  public final RoomDatabase database;

  public final UserAgentInsertionAdapter insertionAdapter;

  public final UserAgentDeletionAdapter deletionAdapter;

  public UserAgentDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new UserAgentInsertionAdapter(database);
    this.deletionAdapter = new UserAgentDeletionAdapter(database);
  }

  @Override
  public final androidx.lifecycle.LiveData getAll() {
    final String _sql = "SELECT * FROM UserAgent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches the UserAgent table, and the query itself runs through
    // UserAgentQueryCallable.
    return database.getInvalidationTracker().createLiveData(new String[] {"UserAgent"}, new UserAgentQueryCallable(this, _statement));
  }

  @Override
  public final void insert(final LabelEntry mUserAgent) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(mUserAgent);
      // Marking success before endTransaction commits. If insert throws, this step is skipped and
      // endTransaction rolls back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void insertAll(final LabelEntry[] mUserAgent) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole array goes in one transaction, so one failing row rolls back all the others.
      insertionAdapter.insert(mUserAgent);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void delete(final LabelEntry mUserAgent) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(mUserAgent);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public static final class UserAgentInsertionAdapter extends EntityInsertionAdapter<LabelEntry> {
    public UserAgentInsertionAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
      // nullif turns an id of 0 into NULL so the database can assign a new id. For example, rowId
      // 0 inserts a fresh row, while rowId 5 replaces any existing row 5.
      return "INSERT OR REPLACE INTO `UserAgent` (`id`,`userAgent`,`readOnly`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(@NonNull final SupportSQLiteStatement statement, final LabelEntry entity) {
      statement.bindLong(1, entity.rowId);
      if (entity.name == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, entity.name);
      }
      final int _tmp;
      // The boolean is stored as 1 or 0.
      _tmp = entity.pending ? 1 : 0;
      statement.bindLong(3, _tmp);
    }
  }

  public static final class UserAgentDeletionAdapter extends EntityDeletionOrUpdateAdapter<LabelEntry> {
    public UserAgentDeletionAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
      // Only id is matched, so the other fields of the passed entry play no part in the delete.
      return "DELETE FROM `UserAgent` WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull final SupportSQLiteStatement statement, final LabelEntry entity) {
      statement.bindLong(1, entity.rowId);
    }
  }
}
