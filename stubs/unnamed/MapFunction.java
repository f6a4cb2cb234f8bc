package unnamed;

/** Stand-in for Guava's Function. */
public interface MapFunction {
    Object apply(Object input);
}
