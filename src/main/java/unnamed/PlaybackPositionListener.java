/*
 * Receives one long position value on each call.
 */
package unnamed;

public interface PlaybackPositionListener {
    void onPosition(long position);
}
