package unnamed;

import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/** Stand-in for the barcode scanner plugin's scan-result callback: hands the barcodes to the listener. */
public final class ScanCallback {
    public final BarcodeAnalyzer analyzer;
    public final ImageProxy proxy;
    public final InputImage image;
    public final AtomicBoolean released;
    public final Ref.ObjectRef cleaned;

    public ScanCallback(BarcodeAnalyzer analyzer, ImageProxy proxy, InputImage image, AtomicBoolean released, Ref.ObjectRef cleaned) {
        this.analyzer = analyzer;
        this.proxy = proxy;
        this.image = image;
        this.released = released;
        this.cleaned = cleaned;
    }

    public void onResult(Object barcodes) {
        analyzer.listener.onScanned(barcodes);
    }
}
