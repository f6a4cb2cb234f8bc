package unnamed;

/** Stand-in for Media3's track selections. */
public class TrackSelectionArray {
    public void release() {
    }
}
