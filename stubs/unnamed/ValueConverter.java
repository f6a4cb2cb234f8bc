package unnamed;

/** Stand-in for a library's value converter: accepts(value) then convert(value). */
public interface ValueConverter {
    boolean accepts(Object value);

    Object convert(Object value);
}
