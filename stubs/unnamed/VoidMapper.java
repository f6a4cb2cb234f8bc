package unnamed;

/** Stand-in for a library mapping function whose result is Void. */
public interface VoidMapper {
    Object map(Object value);
}
