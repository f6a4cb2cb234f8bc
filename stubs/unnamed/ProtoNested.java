package unnamed;

/** Stand-in for a generated sub-message of DocumentMessage. */
public final class ProtoNested {
    private static final ProtoNested DEFAULT_INSTANCE = new ProtoNested();

    public static ProtoNested getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
