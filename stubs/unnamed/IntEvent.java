/** Stand-in for Media3's ListenerSet event carrying one int (kind 2: the audio session id). */
package unnamed;

public final class IntEvent implements ListenerEvent {
    public IntEvent(int value, int kind) {
    }

    /**
     * Delivers nothing; Media3 calls the listener.
     */
    @Override
    public void deliver(Object listener) {
    }
}
