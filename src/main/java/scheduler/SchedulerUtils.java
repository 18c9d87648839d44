package scheduler;

import java.util.Random;

/** Shared by the download manager's scheduling. */
public final class SchedulerUtils {
    public static final Random random = new Random();
}
