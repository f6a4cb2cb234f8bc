/*
 * Creates PlaybackRenderers for a TrackFormat, either with an output Surface and a
 * software-decoder flag or from the format alone.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.view.Surface;

/**
 * A factory for {@link PlaybackRenderer} instances.
 */
public interface RendererFactory {

    PlaybackRenderer
    createVideoRenderer(TrackFormat source, Surface surface, boolean skipSoftwareDecoders, LogSessionId logSessionId)
            throws RendererException;

    PlaybackRenderer
    createRenderer(TrackFormat source, LogSessionId logSessionId)
            throws RendererException;
}
