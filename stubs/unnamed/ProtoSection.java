package unnamed;

/** Stand-in for a generated sub-message of DocumentMessage. */
public final class ProtoSection {
    private static final ProtoSection DEFAULT_INSTANCE = new ProtoSection();

    public static ProtoSection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
