/** Stand-in for Media3's DrmSessionManager.DRM_UNSUPPORTED. */
package unnamed;

import android.os.Looper;

public final class UnsupportedDrmSessionManager implements SampleRenderer {
    @Override
    public DrmSession createRenderer(DrmEventDispatcher eventDispatcher, TrackFormat format) {
        return null;
    }

    @Override
    public void initialize(Looper eventHandler, PlayerId playerId) {
    }

    @Override
    public int supportsFormat(TrackFormat format) {
        return 0;
    }
}
