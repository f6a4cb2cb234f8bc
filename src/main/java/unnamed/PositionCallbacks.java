/*
 * Forwards seek notifications to the owner's PositionTracker. The tracker is read from the owner
 * at each call, so a replaced tracker receives later updates; clearPosition writes -2.
 */
package unnamed;

public final class PositionCallbacks implements SeekListener {
    public final PositionOwner owner;

    public PositionCallbacks(PositionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void seekTo(long timestampUs) {
        PositionTracker tracker = owner.positionTracker;
        tracker.setPosition(timestampUs);
    }

    @Override
    public final void clearPosition() {
        PositionTracker tracker = owner.positionTracker;
        tracker.setPosition(-2L);
    }
}
