package unnamed;

/** Stand-in for a parsed Tink key: its variant, key bytes and id requirement. */
public final class KeyResult {
    public final PrefixVariant variant;
    public final SecretKeyBytes keyBytes;
    public final Integer idRequirement;

    public KeyResult(PrefixVariant variant, SecretKeyBytes keyBytes, Integer idRequirement) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
