/** Stand-in for datatransport's persist-and-schedule critical section; no event store here. */
package unnamed;

public final class ScheduleRunnable implements Runnable {
    public ScheduleRunnable(EventScheduler scheduler, TransportTarget target, Object event, int kind) {
    }

    @Override
    public void run() {
    }
}
