package unnamed;

import android.media.Image;

/** Stand-in for the barcode scanner plugin's Image-to-InputImage converter. */
public interface ImageInputConverter {
    Object convert(Image image, int rotation);
}
