/*
 * Runs as a Computation: it reads the pages from the scanner's result intent and has
 * DocumentScanner.createScan build the output with the limits of the pending ScanRequest. The page
 * count goes in as a number, and the pages themselves are reached through a DocumentScanFunction
 * over the page list.
 */
package unnamed;

import android.content.Intent;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import java.io.IOException;
import java.util.List;

/** Turns the scanner activity's result into the PDF (and page JPEGs when asked), off the main thread. */
public final class ScanResultTask implements Computation {
    public final Intent data;
    public final DocumentScanner scanner;
    public final ScanRequest request;
    public final int kind;

    public ScanResultTask(Intent data, DocumentScanner scanner, ScanRequest request, int kind) {
        this.data = data;
        this.scanner = scanner;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        try {
            GmsDocumentScanningResult result = GmsDocumentScanningResult.fromActivityResultIntent(data);
            List<GmsDocumentScanningResult.Page> pages = result != null ? result.getPages() : null;
            // A missing result, a null page list and zero pages are all treated the same way, as
            // an IOException.
            if (pages == null || pages.isEmpty()) {
                throw new IOException("No scanned pages");
            }
            return scanner.createScan(pages.size(), request.includeImages, request.maxImageBytes,
                    new DocumentScanFunction(1, scanner, pages));
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, checked ones included, without wrapping
            // it, even though compute() declares none; the Computation's caller sees the real
            // type.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable passes through; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
