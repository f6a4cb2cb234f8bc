/** Stand-in for Media3's TextRenderer. */
package unnamed;

import android.os.Looper;

public final class CaptionRenderer extends MediaRenderer {
    /**
     * Ignores both arguments, unlike Media3's TextRenderer.
     */
    public CaptionRenderer(PlayerComponentListener output, Looper looper) {
    }
}
