/*
 * Failure hook for opening the document scanner. It answers the waiting scan request with an
 * unavailable error, but only if that request is still the scanner's delegate.
 */
package unnamed;

/** Failure listener of a GMS task; kind 6: the scanner could not be opened, so the waiting request answers unavailable. */
public final class FailureCallback implements OnFailureListener {
    public final int kind;
    public final DocumentScanner scanner;
    public final ScanRequest request;

    public FailureCallback(int kind, DocumentScanner scanner, ScanRequest request) {
        this.kind = kind;
        this.scanner = scanner;
        this.request = request;
    }

    @Override
    public void onFailure(Exception e) {
        // Only the request still waiting is answered, once.
        if (scanner.delegate == request) {
            // The delegate is cleared before answering, so any later callback for this request
            // finds it gone and answers nothing.
            scanner.delegate = null;
            request.result.error("unavailable", "Chưa mở được trình quét. Kiểm tra Google Play Services hoặc dùng mục Chụp ảnh.", null);
        }
    }
}
