/** Stand-in for Media3's MediaCodecVideoRenderer. */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class VideoRenderer extends MediaRenderer {
    /**
     * All five arguments are dropped, unlike Media3's MediaCodecVideoRenderer, which keeps them to
     * build codecs and report events.
     */
    public VideoRenderer(Context context, MediaCodecAdapterFactory codecFactory, Handler handler, PlayerComponentListener listener, SourceFactory sink) {
    }
}
