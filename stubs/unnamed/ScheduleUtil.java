package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for a library's run-at-time helper. */
public final class ScheduleUtil {
    public static void schedule(long startMs, TimedCallback callback, ScheduledExecutorService scheduler) {
        scheduler.schedule(callback, Math.max(0L, startMs - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }
}
