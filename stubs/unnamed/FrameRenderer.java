/** Stand-in for Media3's BitmapOverlay: a bitmap drawn over each frame at its timestamp. */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public abstract class FrameRenderer {
    public abstract Bitmap renderFrame(long presentationTimeUs) throws IOException;

    public void release() throws ReleaseException {
    }
}
