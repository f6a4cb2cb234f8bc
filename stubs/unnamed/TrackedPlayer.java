package unnamed;

/** Stand-in for the Media3 player a Tracker reads. */
public class TrackedPlayer {
    public Object trackSelections;
}
