/** Stand-in for Media3's API 31 TrackChangeEvent.Builder outline. */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackEventBuilders {
    public static TrackChangeEvent.Builder newBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }
}
