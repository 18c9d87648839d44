/*
 * Pairs a fixed UUID and tag with a state string and a database row id, both of which can change.
 */
package app.work.db;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class WorkItem {
    @NonNull public final UUID id;
    public final String tag;
    public String state;
    public long rowId;

    public WorkItem(String tag, @NonNull UUID id, String state) {
        this.tag = tag; this.id = id; this.state = state;
    }
}
