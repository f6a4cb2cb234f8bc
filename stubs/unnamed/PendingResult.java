package unnamed;

/** Stand-in for Play services' PendingResult. */
public class PendingResult {
}
