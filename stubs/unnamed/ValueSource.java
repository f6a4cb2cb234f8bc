package unnamed;

/** Stand-in for a provider of one value. */
public interface ValueSource {
    ProvidedValue provide();
}
