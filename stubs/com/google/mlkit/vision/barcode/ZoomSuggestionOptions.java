/*
 * Holds only the callback; ML Kit's class also has a Builder.
 */
package com.google.mlkit.vision.barcode;

/** Stand-in for ML Kit's ZoomSuggestionOptions. */
public final class ZoomSuggestionOptions {
    public interface ZoomCallback {
        boolean setZoom(float zoomRatio);
    }
}
