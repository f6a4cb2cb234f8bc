package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Stand-in for CameraX's ImageProxy-to-Bitmap conversion (YUV_420_888 frames through NV21 JPEG). */
public final class ImageConverter {
    public static Bitmap toBitmap(ImageProxy proxy) {
        Image image = proxy.frame.getImage();
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        byte[] nv21 = new byte[y.remaining() + u.remaining() + v.remaining()];
        int ySize = y.remaining();
        y.get(nv21, 0, ySize);
        int vSize = v.remaining();
        v.get(nv21, ySize, vSize);
        u.get(nv21, ySize + vSize, u.remaining());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Round-trips through JPEG; CameraX converts YUV directly.
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
