package unnamed;

/** Stand-in for a generated sub-message of DocumentMessage. */
public final class ProtoAlias {
    private static final ProtoAlias DEFAULT_INSTANCE = new ProtoAlias();

    public static ProtoAlias getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
