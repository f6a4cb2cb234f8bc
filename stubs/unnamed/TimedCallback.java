package unnamed;

/** Stand-in for a library callback run at a scheduled time. */
public interface TimedCallback extends Runnable {
}
