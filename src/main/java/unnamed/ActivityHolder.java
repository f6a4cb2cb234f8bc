/*
 * Keeps the MainActivity for the clipboard channel together with a single-thread executor, so
 * image copies and reads run one at a time off the caller's thread. compressBytes is a static
 * helper that shrinks image bytes before they are passed on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * Hosts the clipboard channel: the activity, and one background thread for image copies and
 * reads. MainActivity shuts the thread down in onDestroy.
 */
public final class ActivityHolder {
    public final MainActivity activity;
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Re-encodes an image for the channel, its long side at most 2048 px, as PNG when lossless
     * and JPEG (quality 90) otherwise. Bytes that do not decode, or whose re-encoding is not
     * smaller, come back unchanged.
     */
    public static byte[] compressBytes(byte[] bytes, boolean lossless) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // A bounds-only decode reads width and height without allocating any pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles until the long side fits. For example, a 5000x3000 image gives
        // 5000/2=2500, then 5000/4=1250, so inSampleSize ends at 4. When no bounds were read, the
        // loop does not run.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(lossless ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        // An empty or larger encoding is dropped and the input is returned, so this call never
        // makes the payload bigger.
        return out.size() > 0 && out.size() < bytes.length ? out.toByteArray() : bytes;
    }
}
