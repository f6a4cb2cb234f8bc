/** Stand-in for ML Kit's GmsDocumentScanning; {@link #pages} sets the page images its scan activity hands back. */
package com.google.mlkit.vision.documentscanner;

import android.net.Uri;

import java.util.List;

public final class GmsDocumentScanning {
    /**
     * Null or empty makes the scan activity cancel.
     */
    public static volatile List<Uri> pages;

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner(options);
    }
}
