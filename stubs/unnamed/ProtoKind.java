package unnamed;

/** Stand-in for a generated message's kind field type. */
public enum ProtoKind {
    EMPTY
}
