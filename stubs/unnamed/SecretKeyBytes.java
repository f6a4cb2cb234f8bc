package unnamed;

/** Stand-in for Tink's SecretBytes; access is the secret-key access token's kind. */
public final class SecretKeyBytes {
    public final byte[] bytes;
    public final int access;

    public SecretKeyBytes(byte[] bytes, int access) {
        this.bytes = bytes;
        this.access = access;
    }
}
