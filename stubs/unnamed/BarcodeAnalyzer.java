package unnamed;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/** Stand-in for the barcode scanner plugin's camera analyzer state. */
public class BarcodeAnalyzer {
    public ScanMode mode = ScanMode.NORMAL;
    public BarcodeListener listener;
    public boolean busy;
    public long delayMs;
    public boolean useBitmap;
    public ImageInputConverter converter;
    public BarcodeScanner scanner;
    public CameraSession session;

    /** Closes the frame and recycles the bitmap copy once, whichever path gets here first. */
    public static void release(AtomicBoolean released, Ref.ObjectRef cleaned, ImageProxy proxy) {
        if (released.compareAndSet(false, true)) {
            if (cleaned.element != null) {
                ((Bitmap) cleaned.element).recycle();
            }
            proxy.close();
        }
    }
}
