package unnamed;

/** Stand-in for protobuf-lite's argument check failure. */
public final class Validation {
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
