package unnamed;

import android.media.Image;

/** Stand-in for CameraX's ImageProxy frame wrapping an android.media.Image. */
public interface ImageFrame {
    Image getImage();

    void close();
}
