package unnamed;

/** Stand-in for Tink's ProtoKeySerialization: a serialized key and its provider source. */
public final class KeyData {
    public Object typeUrl;
    public Object value;
    public Object outputPrefixType;
    public Object idRequirement;
    public Object source;
}
