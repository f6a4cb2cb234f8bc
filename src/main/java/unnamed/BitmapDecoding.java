/*
 * Decodes in two passes on the caller's Options object: bounds first, then pixels at a
 * power-of-two sample size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/** Decodes image bytes, halving the size while the long side is over maxSide. */
public final class BitmapDecoding {
    public static Bitmap decode(byte[] data, int length, BitmapFactory.Options options, int maxSide) throws IOException {
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, length, options);
        int sample = 1;
        // For 4000x3000 with maxSide 1024 the long side goes 4000, 2000, 1000, so sample ends at
        // 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        // The same options object is reused, so the bounds flag must be cleared or the second pass
        // would return no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (bitmap == null) {
            throw new IOException("Unreadable image");
        }
        return bitmap;
    }
}
