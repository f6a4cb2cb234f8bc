package unnamed;

/** Stand-in for a library resource lookup failure. */
public class LookupException extends Exception {
}
