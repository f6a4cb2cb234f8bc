package unnamed;

/** Stand-in for a generated sub-message of DocumentMessage. */
public final class ProtoLayout {
    private static final ProtoLayout DEFAULT_INSTANCE = new ProtoLayout();

    public static ProtoLayout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
