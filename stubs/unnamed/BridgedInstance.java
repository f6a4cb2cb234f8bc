package unnamed;

/** Stand-in for a native object known to a Pigeon instance manager. */
public class BridgedInstance {
}
