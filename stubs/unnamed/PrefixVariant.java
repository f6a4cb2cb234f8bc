package unnamed;

/** Stand-in for Tink's AEAD parameters Variant. */
public enum PrefixVariant {
    TINK,
    CRUNCHY,
    NO_PREFIX
}
