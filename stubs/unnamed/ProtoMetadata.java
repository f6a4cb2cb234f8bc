package unnamed;

/** Stand-in for a generated sub-message of DocumentMessage. */
public final class ProtoMetadata {
    private static final ProtoMetadata DEFAULT_INSTANCE = new ProtoMetadata();

    public static ProtoMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
