package unnamed;

/** Stand-in for the library object owning a position tracker. */
public class PositionOwner {
    public PositionTracker positionTracker;
}
