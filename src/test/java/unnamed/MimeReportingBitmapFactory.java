package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/** Host fix: Robolectric's decodeFile leaves outMimeType null where Android fills it in. */
@Implements(BitmapFactory.class)
public class MimeReportingBitmapFactory extends ShadowBitmapFactory {
    @Implementation
    protected static Bitmap decodeFile(String pathName, BitmapFactory.Options opts) {
        Bitmap bitmap = ShadowBitmapFactory.decodeFile(pathName, opts);
        if (opts != null && opts.outMimeType == null) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = new FileInputStream(pathName)) {
                BitmapFactory.decodeStream(in, null, bounds);
                opts.outMimeType = bounds.outMimeType;
            } catch (Exception ignored) {
                // Left null, as a failed decode leaves it.
            }
        }
        return bitmap;
    }
}
