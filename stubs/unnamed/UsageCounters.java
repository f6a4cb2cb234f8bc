package unnamed;

/** Stand-in for kotlinx atomicfu's atomic(initial) factory. */
public final class UsageCounters {
    public static UsageCounter create(int initial) {
        UsageCounter counter = new UsageCounter();
        counter.count = initial;
        return counter;
    }
}
