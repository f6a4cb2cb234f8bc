package unnamed;

/** Stand-in for a library check's target. */
public class CheckTarget {
}
