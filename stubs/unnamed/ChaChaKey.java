package unnamed;

/** Stand-in for Tink's ChaCha20Poly1305Key. */
public final class ChaChaKey {
}
