package unnamed;

/** Stand-in for a library progress snapshot. */
public interface Snapshot {
    SnapshotState getState();
}
