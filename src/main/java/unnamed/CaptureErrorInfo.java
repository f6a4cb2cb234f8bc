/*
 * Holds a capture error as a request id plus its ImageCaptureException, with value equality
 * against any CaptureErrorBase compared through the two getters.
 */
package unnamed;

public final class CaptureErrorInfo extends CaptureErrorBase {
    public final int requestId;
    public final ImageCaptureException imageCaptureException;

    public CaptureErrorInfo(int requestId, ImageCaptureException imageCaptureException) {
        this.requestId = requestId;
        this.imageCaptureException = imageCaptureException;
    }

    @Override
    public final ImageCaptureException getImageCaptureException() {
        return imageCaptureException;
    }

    @Override
    public final int getRequestId() {
        return requestId;
    }

    @Override
    public final String toString() {
        return "CaptureError{requestId=" + requestId + ", imageCaptureException=" + imageCaptureException + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CaptureErrorBase) {
            CaptureErrorBase that = (CaptureErrorBase) o;
            // imageCaptureException must be non-null, since both equals and hashCode call methods
            // on it directly.
            if (requestId == that.getRequestId() && imageCaptureException.equals(that.getImageCaptureException())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id and the exception hash are mixed with the multiplier 1000003, so objects that are
        // equal give equal hashes.
        return ((requestId ^ 1000003) * 1000003) ^ imageCaptureException.hashCode();
    }
}
