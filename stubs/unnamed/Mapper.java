package unnamed;

/** Stand-in for a library mapping function. */
public interface Mapper {
    Object map(Object value);
}
