package unnamed;

/** Stand-in for a library scheduler callback: schedules timed work and adds frame listeners. */
public interface TimedScheduler {
    void scheduleAt(long startMs, TimedCallback callback);

    void addListener(Listener listener);
}
