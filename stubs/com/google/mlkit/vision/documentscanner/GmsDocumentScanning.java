/** Stand-in for ML Kit's GmsDocumentScanning; {@link #pages} sets the page images its scan activity hands back. */
package com.google.mlkit.vision.documentscanner;

import android.net.Uri;

import java.util.List;

public final class GmsDocumentScanning {
    /** The page images the stand-in scanner returns; null or empty means the user cancels. */
    public static volatile List<Uri> pages;

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner(options);
    }
}
