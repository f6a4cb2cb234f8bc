package unnamed;

/** Stand-in for a library basic value type. */
public class BasicType implements ValueType {
}
