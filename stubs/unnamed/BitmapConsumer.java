/** Stand-in for Media3's ImageOutput. */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapConsumer {
    void accept(Bitmap bitmap, TrackFormat format);
}
