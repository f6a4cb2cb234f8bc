package unnamed;

/** Stand-in for a generated sub-message of DocumentMessage. */
public final class ProtoStyle {
    private static final ProtoStyle DEFAULT_INSTANCE = new ProtoStyle();

    public static ProtoStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
