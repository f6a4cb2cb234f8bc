/** Stand-in for Media3 DefaultAudioSink's listener notification (kind 7: audio track released). */
package unnamed;

public final class ListenerRunnable implements Runnable {
    public ListenerRunnable(AudioSinkListener listener, int kind) {
    }

    /**
     * Does nothing here, so the listener is never notified, unlike Media3.
     */
    @Override
    public void run() {
    }
}
