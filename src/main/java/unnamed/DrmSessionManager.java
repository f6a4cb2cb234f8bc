/*
 * Contract for supplying DRM sessions to playback: a player is bound, formats are checked and
 * sessions are acquired, with prepare and release as optional hooks.
 */
package unnamed;

import android.os.Looper;

public interface DrmSessionManager {
  /**
   * Shared instance. prepare and release default to no-ops, so implementations override only what
   * they need.
   */
  UnsupportedDrmSessionManager EMPTY = new UnsupportedDrmSessionManager();

  DrmSession acquireSession(DrmEventDispatcher eventDispatcher, TrackFormat format);

  void setPlayer(Looper playbackLooper, PlayerId playerId);

  int supportsFormat(TrackFormat format);

  default void prepare() {}

  default void release() {}

}
