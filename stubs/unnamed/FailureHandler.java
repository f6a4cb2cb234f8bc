package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the barcode scanner plugin's failure callback: releases the frame. */
public final class FailureHandler implements TaskListener {
    public final AtomicBoolean released;
    public final ValueRef cleaned;
    public final ImageProxy proxy;
    public final int kind;

    public FailureHandler(AtomicBoolean released, ValueRef cleaned, ImageProxy proxy, int kind) {
        this.released = released;
        this.cleaned = cleaned;
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        BarcodeAnalyzer.release(released, cleaned, proxy);
    }
}
