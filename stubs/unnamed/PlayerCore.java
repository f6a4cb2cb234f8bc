/** Stand-in for Media3's ExoPlayerImpl as its audio-session update drives it. */
package unnamed;

public final class PlayerCore {
    public ExportListeners events;

    public void checkThread() {
    }

    public void sendToRenderers(Object payload, int trackType, int messageType) {
    }
}
