package unnamed;

/** Stand-in for a library position tracker. */
public class PositionTracker {
    public long position;

    public void setPosition(long position) {
        this.position = position;
    }
}
