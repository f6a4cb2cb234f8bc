package unnamed;

/** One scanPdf or makePdf call: its reply and the clamped arguments it was made with. */
public final class ScanRequest {
    public final EventSink result;
    public final int maxPages;
    public final boolean includeImages;
    public final long maxImageBytes;

    public ScanRequest(EventSink result, int maxPages, boolean includeImages, long maxImageBytes) {
        this.result = result;
        this.maxPages = maxPages;
        this.includeImages = includeImages;
        this.maxImageBytes = maxImageBytes;
    }
}
