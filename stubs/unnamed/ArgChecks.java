package unnamed;

/** Stand-in for Guava's CollectPreconditions. */
public final class ArgChecks {
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
