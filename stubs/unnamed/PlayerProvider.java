/** Stand-in for Media3 Transformer's ExoPlayer factory. */
package unnamed;

import android.os.Looper;

public interface PlayerProvider {
    PlayerHandle createPlayer(MediaItem info, Looper looper, PlayerListener listener, PlayerConfig parameters);
}
