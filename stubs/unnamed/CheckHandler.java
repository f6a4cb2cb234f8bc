package unnamed;

/** Stand-in for a library check's handler. */
public interface CheckHandler {
}
