package unnamed;

/** Stand-in for a library value provider. */
public interface ValueProvider {
    Object provide(ProvideRequest request);
}
