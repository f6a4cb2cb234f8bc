package unnamed;

/** Stand-in for a generated sub-message of DocumentMessage. */
public final class ProtoFooter {
    private static final ProtoFooter DEFAULT_INSTANCE = new ProtoFooter();

    public static ProtoFooter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
