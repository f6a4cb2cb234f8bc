package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the barcode scanner plugin's success callback: releases the frame. */
public final class ScanCompletion implements SuccessListener {
    public final BarcodeAnalyzer analyzer;
    public final AtomicBoolean released;
    public final ValueRef cleaned;
    public final ImageProxy proxy;

    public ScanCompletion(BarcodeAnalyzer analyzer, AtomicBoolean released, ValueRef cleaned, ImageProxy proxy) {
        this.analyzer = analyzer;
        this.released = released;
        this.cleaned = cleaned;
        this.proxy = proxy;
    }

    @Override
    public void onSuccess(Object result) {
        BarcodeAnalyzer.release(released, cleaned, proxy);
    }
}
