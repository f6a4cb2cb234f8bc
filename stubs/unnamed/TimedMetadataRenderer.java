/** Stand-in for Media3's MetadataRenderer. */
package unnamed;

import android.os.Looper;

public final class TimedMetadataRenderer extends MediaRenderer {
    /**
     * Both arguments are dropped, unlike Media3's MetadataRenderer, which keeps the output and
     * posts its events through the looper.
     */
    public TimedMetadataRenderer(PlayerComponentListener output, Looper looper) {
    }
}
