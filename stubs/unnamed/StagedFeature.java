package unnamed;

/** Stand-in for a library feature at a release stage. */
public class StagedFeature {
    public final ReleaseStage stage;

    public StagedFeature(ReleaseStage stage) {
        this.stage = stage;
    }
}
