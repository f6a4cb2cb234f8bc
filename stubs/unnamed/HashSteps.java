package unnamed;

/** Stand-in for the compiler's hashCode step helper: (acc + s.hashCode()) * multiplier. */
public final class HashSteps {
    public static int addHash(int acc, int multiplier, String s) {
        return (acc + s.hashCode()) * multiplier;
    }
}
