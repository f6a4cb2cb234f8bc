/*
 * Built once per call and read again when the scanner's result arrives, so the result is made with
 * the same limits the call gave.
 */
package unnamed;

/** One scanPdf or makePdf call: its reply and the clamped arguments it was made with. */
public final class ScanRequest {
    public final MethodResult result;
    public final int maxPages;
    public final boolean includeImages;
    /**
     * Byte cap on the page images; passed to createScan together with includeImages.
     */
    public final long maxImageBytes;

    public ScanRequest(MethodResult result, int maxPages, boolean includeImages, long maxImageBytes) {
        this.result = result;
        this.maxPages = maxPages;
        this.includeImages = includeImages;
        this.maxImageBytes = maxImageBytes;
    }
}
