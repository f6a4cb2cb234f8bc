package unnamed;

import android.graphics.Bitmap;

/** Stand-in for the barcode scanner plugin's bitmap copy. */
public final class BitmapCopier {
    public static Bitmap copy(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), false);
    }
}
