package unnamed;

/** Stand-in for Tink's generated XChaCha20Poly1305Key.Builder. */
public final class VersionedKeyValueBuilder extends ProtoBuilderBase {
    public VersionedKeyValueBuilder(VersionedKeyValue defaultInstance) {
        super(defaultInstance);
    }
}
