/*
 * Settles waiting capture requests as camera results arrive. Both callbacks read the frame number
 * from the result. Then, under the session state's lock, they remove each request at the front of
 * the pending queue whose frame number is at or below it, completing its deferred on success or
 * failing it on failure. After each removal they decrement the pending tracker, so the count and
 * the queue shrink together. A zero count returns before the lock is taken, and results without a
 * frame number are ignored.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.Unit;

public final class CaptureResultListener implements CaptureListener {

    public final CaptureSessionState cameraSessionController;

    public CaptureResultListener(CaptureSessionState cameraSessionController) {
        this.cameraSessionController = cameraSessionController;
    }

    @Override
    public final void onCaptureCompleted(final CaptureFrameResult result, long timestamp, final CaptureMetadataHolder metadata) {
        // This count is read without the lock, as a cheap early exit when nothing is waiting.
        if (cameraSessionController.pendingTracker.count == 0) {
            return;
        }
        final Integer frameNumber = (Integer) result.get(CaptureKeys.FRAME_NUMBER);
        if (frameNumber == null) {
            return;
        }
        final CaptureSessionState cameraSessionController = this.cameraSessionController;
        final int frame = frameNumber;
        synchronized (cameraSessionController.lock) {
            final SortedRequestQueue pendingRequests = cameraSessionController.pendingRequests;
            // The loop stops at the first request with a higher frame number, so it relies on the
            // queue being in ascending frame order. With pending frames 3, 5 and 9 and a result
            // for frame 5, requests 3 and 5 are settled and 9 stays.
            while (!pendingRequests.isEmpty() && ((PendingRequest) pendingRequests.first()).frameNumber <= frame) {
                final CompletableDeferred currentRequest = ((PendingRequest) pendingRequests.first()).callback;
                currentRequest.complete(Unit.INSTANCE);
                if (pendingRequests.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                pendingRequests.remove(0);
                // One decrement per removed request keeps the tracker equal to the queue length.
                this.cameraSessionController.pendingTracker.decrement();
            }
        }
    }

    @Override
    public final void onCaptureFailed(final CaptureFrameResult result, final long timestamp, final RequestFailure failure) {
        if (cameraSessionController.pendingTracker.count == 0) {
            return;
        }
        final Integer frameNumber = (Integer) result.get(CaptureKeys.FRAME_NUMBER);
        if (frameNumber == null) {
            return;
        }
        final CaptureSessionState cameraSessionController = this.cameraSessionController;
        final int frame = frameNumber;
        synchronized (cameraSessionController.lock) {
            final SortedRequestQueue pendingRequests = cameraSessionController.pendingRequests;
            // A single Throwable carrying the failure reason is built once and passed to every
            // request this result fails.
            final Throwable t = new Throwable("Failed in framework level".concat(" with CaptureFailure.reason = " + failure.getReason()));
            while (!pendingRequests.isEmpty() && ((PendingRequest) pendingRequests.first()).frameNumber <= frame) {
                final CompletableDeferred currentRequest = ((PendingRequest) pendingRequests.first()).callback;
                currentRequest.fail(t);
                if (pendingRequests.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                pendingRequests.remove(0);
                this.cameraSessionController.pendingTracker.decrement();
            }
        }
    }
}
