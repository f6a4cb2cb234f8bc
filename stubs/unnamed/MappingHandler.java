package unnamed;

/** Stand-in for Guava's Function as CameraX's future transforms use it. */
public interface MappingHandler {
    Object apply(Object value);

    Object applyVoid(Object value);
}
