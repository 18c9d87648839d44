/*
 * Holds a label name with its database row id and a pending flag that starts out false.
 */
package app.work.db;

import androidx.annotation.NonNull;

public final class LabelEntry {
    @NonNull public final String name;
    public long rowId;
    public boolean pending = false;

    public LabelEntry(@NonNull String name) { this.name = name; }
}
