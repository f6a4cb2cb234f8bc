package unnamed;

/** Stand-in for a library feature's release stage. */
public enum ReleaseStage {
    PREVIEW,
    STABLE
}
