package unnamed;

/** Stand-in for a Media3 track-selection tracker and its player. */
public class Tracker {
    public TrackedPlayer player;
}
