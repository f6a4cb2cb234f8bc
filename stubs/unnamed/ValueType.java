package unnamed;

/** Stand-in for a library value type. */
public interface ValueType {
}
