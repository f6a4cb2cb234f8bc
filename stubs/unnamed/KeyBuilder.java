package unnamed;

/** Stand-in for Tink's XChaCha20Poly1305Key.create. */
public final class KeyBuilder {
    /**
     * Nothing is checked here, whereas Tink's create throws when idRequirement does not match the
     * variant.
     */
    public static KeyResult create(PrefixVariant variant, SecretKeyBytes keyBytes, Integer idRequirement) {
        return new KeyResult(variant, keyBytes, idRequirement);
    }
}
