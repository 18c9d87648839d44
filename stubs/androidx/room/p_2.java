// Stands in for Room's RoomDatabase under its shrunk name: b_2 is RoomDatabase.Callback, with a() as onCreate.
package androidx.room;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class p_2 {
    private p_2() {
    }

    public abstract static class b_2 extends RoomDatabase.Callback {
        public void a(@NonNull SupportSQLiteDatabase db) {
        }

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            a(db);
        }
    }
}
