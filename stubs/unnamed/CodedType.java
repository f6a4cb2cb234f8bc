package unnamed;

/** Stand-in for a library coded value type. */
public class CodedType implements ValueType {
    public int code;
}
