/*
 * A camera request that names one request id to close. Each instance gets a new deferred, and
 * toString shows the formatted id.
 */
package unnamed;

public final class RequestCloseById extends CameraRequest {
    public final String requestId;
    public final CompletableDeferred completion;

    public final String toString() {
        String formattedId = RequestIds.format(this.requestId);
        return "RequestCloseById(" + formattedId + ")";
    }

    public RequestCloseById(String requestId) {
        super();
        // Throws NullPointerException for a null id.
        requestId.getClass();
        this.requestId = requestId;
        this.completion = new CompletableDeferred();
    }
}
