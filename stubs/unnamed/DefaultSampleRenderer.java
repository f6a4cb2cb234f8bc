/** Stand-in for Media3's DrmSessionManager.DRM_UNSUPPORTED. */
package unnamed;

import android.os.Looper;

public final class DefaultSampleRenderer implements SampleRenderer {
    @Override
    public TrackRenderer createRenderer(ExoPlayerComponent messageHandler, TrackFormat format) {
        return null;
    }

    @Override
    public void initialize(Looper eventHandler, BandwidthMeter bandwidthMeter) {
    }

    @Override
    public int supportsFormat(TrackFormat format) {
        return 0;
    }
}
