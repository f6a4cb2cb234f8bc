package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for a library object owning a scheduler. */
public class ScheduleHolder {
    public ScheduledExecutorService scheduler;
}
