package unnamed;

/** Stand-in for the enum verifiers and list types a generated message's info array holds. */
public final class ProtoField {
    public static final ProtoField MODE_VERIFIER = new ProtoField();
    public static final ProtoField PHASE_VERIFIER = new ProtoField();
    public static final ProtoField FIELD_LIST_TYPE = new ProtoField();
}
