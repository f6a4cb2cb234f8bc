package unnamed;

/** Stand-in for Dagger's Preconditions state check. */
public final class StateChecks {
    public static void fail() {
        throw new IllegalStateException();
    }
}
