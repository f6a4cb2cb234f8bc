package unnamed;

/** Stand-in for a library cancellable. */
public interface Cancellable {
}
