package unnamed;

/** Stand-in for a library check registry. */
public class CheckRegistry {
}
