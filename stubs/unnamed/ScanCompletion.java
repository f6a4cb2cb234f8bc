package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/** Stand-in for the barcode scanner plugin's success callback: releases the frame. */
public final class ScanCompletion implements SuccessListener {
    public final BarcodeAnalyzer analyzer;
    public final AtomicBoolean released;
    public final Ref.ObjectRef cleaned;
    public final ImageProxy proxy;

    public ScanCompletion(BarcodeAnalyzer analyzer, AtomicBoolean released, Ref.ObjectRef cleaned, ImageProxy proxy) {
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
