package unnamed;

/** Stand-in for a library change-type enum. */
public enum ChangeType {
    INSERT,
    REMOVE,
    MOVE,
    UPDATE
}
