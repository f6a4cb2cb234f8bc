/** Stand-in for Media3's RenderersFactory. */
package unnamed;

import android.os.Handler;

public interface RendererProvider {
    void releaseRenderer(MediaRenderer renderer);

    MediaRenderer[] createRenderers(Handler handler, PlayerComponentListener videoListener, PlayerComponentListener audioListener, PlayerComponentListener textOutput, PlayerComponentListener metadataOutput);
}
