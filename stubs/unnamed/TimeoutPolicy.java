package unnamed;

/** Stand-in for Okio's Timeout. */
public class TimeoutPolicy {
}
