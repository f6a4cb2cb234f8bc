/** Stand-in for Media3's ExoPlayerImpl. */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Looper;

public final class PlayerImpl implements PlayerHandle {
    /**
     * Ignores all arguments; Media3's builds a working player.
     */
    public PlayerImpl(Context context, MediaItem item, SourceFactory mediaSourceFactory, RendererProvider renderersFactory, int sessionId, Looper looper, PlayerListener listener, AnalyticsSink analytics, TrackSelectorImpl trackSelector, LogSessionId logSessionId, BufferLoadControl loadControl) {
    }
}
