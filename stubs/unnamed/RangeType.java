package unnamed;

/** Stand-in for a library range value type: its two bounds. */
public class RangeType implements ValueType {
    public long first;
    public long second;
}
