/*
 * Pairs a work item's UUID with one of three states in an immutable value.
 */
package task;

import java.util.UUID;

public final class WorkInfo {
    public enum WorkState { FINISHED, PAUSED, STOPPED }

    public final UUID uuid;
    public final WorkState state;

    public WorkInfo(UUID id, WorkState state) {
        this.uuid = id;
        this.state = state;
    }
}
