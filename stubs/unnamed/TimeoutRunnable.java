package unnamed;

/** Stand-in for a library timeout task. */
public class TimeoutRunnable implements Runnable {
    @Override
    public void run() {
    }
}
