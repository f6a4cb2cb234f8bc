package unnamed;

/** Stand-in for kotlinx atomicfu's AtomicInt as camera-pipe's usage counter uses it. */
public final class UsageCounter {
    public volatile int count;
    public StateNode state = StateNodes.NONE;
}
