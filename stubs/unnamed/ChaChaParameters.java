package unnamed;

/** Stand-in for Tink's ChaCha20Poly1305Parameters. */
public final class ChaChaParameters {
}
