package unnamed;

/** Stand-in for a library simple value type. */
public class SimpleType implements ValueType {
}
