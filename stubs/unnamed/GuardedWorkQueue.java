/** Stand-in for datatransport's SynchronizationGuard. */
package unnamed;

public final class GuardedWorkQueue {
    public synchronized void runGuarded(Runnable section) {
        section.run();
    }
}
