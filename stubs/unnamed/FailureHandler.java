package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/** Stand-in for the barcode scanner plugin's failure callback: releases the frame. */
public final class FailureHandler implements OnFailureListener {
    public final AtomicBoolean released;
    public final Ref.ObjectRef cleaned;
    public final ImageProxy proxy;
    public final int kind;

    public FailureHandler(AtomicBoolean released, Ref.ObjectRef cleaned, ImageProxy proxy, int kind) {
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
