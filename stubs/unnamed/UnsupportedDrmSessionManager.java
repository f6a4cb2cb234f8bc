/** Stand-in for Media3's DrmSessionManager.DRM_UNSUPPORTED. */
package unnamed;

import android.os.Looper;

public final class UnsupportedDrmSessionManager implements DrmSessionManager {
    @Override
    public DrmSession acquireSession(DrmEventDispatcher eventDispatcher, TrackFormat format) {
        // Always null; Media3 returns an error session when format has DRM data.
        return null;
    }

    @Override
    public void setPlayer(Looper playbackLooper, PlayerId playerId) {
    }

    @Override
    public int supportsFormat(TrackFormat format) {
        return 0;
    }
}
