package unnamed;

/** Stand-in for a progress state's value. */
public interface SnapshotValue {
    Object getValue();
}
