package unnamed;

/** Stand-in for a generated sub-message of DocumentMessage. */
public final class ProtoRules {
    private static final ProtoRules DEFAULT_INSTANCE = new ProtoRules();

    public static ProtoRules getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
