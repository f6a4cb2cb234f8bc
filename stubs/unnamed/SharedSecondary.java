package unnamed;

/** Stand-in for a library shared instance. */
public final class SharedSecondary {
}
