package unnamed;

/** Stand-in for a plugin's boxed value. */
public interface ValueBox {
    Object getValue();
}
