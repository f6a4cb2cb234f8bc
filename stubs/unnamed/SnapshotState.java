package unnamed;

/** Stand-in for a progress snapshot's state. */
public interface SnapshotState {
    SnapshotValue getValue();
}
