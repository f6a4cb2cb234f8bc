/** Stand-in for Media3's MediaCodecAudioRenderer.Builder. */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class RendererBuilder {
    public Object codecFactory;
    public long allowedJoiningTimeMs;
    public Handler eventHandler;
    public PlayerComponentListener eventListener;
    public int maxDroppedFrames;
    public long initialTimeUs;
    public boolean built;

    /**
     * The context argument is not stored here.
     */
    public RendererBuilder(Context context) {
    }
}
