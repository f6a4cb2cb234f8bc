/*
 * Both requests' states are guarded by requestLock, which is shared with the parent. The thumbnail
 * starts first in begin and may show its image only until the full request succeeds, and a full
 * success clears a thumbnail that has not finished. Thumbnail outcomes are recorded but never
 * forwarded, and most methods dereference both requests, so both must be set before use.
 */
package unnamed;

/**
 * Coordinates a full request and a thumbnail request; only the full request reports
 * success and failure to the parent coordinator.
 */
public final class RequestPairCoordinator implements RequestCoordinator, Request {
    public final Object requestLock;

    public final RequestCoordinator parent;
    /**
     * Both request fields are assigned from outside after construction; every method except
     * isEquivalentTo uses them without a null check.
     */
    public volatile Request thumbnail;
    public volatile PrimaryRequest fullRequest;
    public RequestStatus fullState = RequestStatus.CLEARED;
    public RequestStatus thumbState = RequestStatus.CLEARED;
    /**
     * True only while begin runs; clear() resets it, so a clear triggered from thumbnail.begin()
     * stops the full request from starting.
     */
    public boolean isRunningDuringBegin;

    public RequestPairCoordinator(Object requestLock, RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    /**
     * Only requests whose status is not complete are moved to PAUSED and paused.
     */
    @Override
    public void pause() {
        synchronized (requestLock) {
            if (!thumbState.isComplete()) {
                thumbState = RequestStatus.PAUSED;
                thumbnail.pause();
            }
            if (!fullState.isComplete()) {
                fullState = RequestStatus.PAUSED;
                fullRequest.pause();
            }
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return thumbnail.isAnyResourceSet() || fullRequest.isAnyResourceSet();
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (requestLock) {
            // The full request may always set its image; the thumbnail only until the full
            // request has succeeded, so it never replaces the full image.
            return (parent == null || parent.canSetImage(this))
                    && (request.equals(fullRequest) || fullState != RequestStatus.SUCCESS);
        }
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            isRunningDuringBegin = false;
            fullState = RequestStatus.CLEARED;
            thumbState = RequestStatus.CLEARED;
            thumbnail.clear();
            fullRequest.clear();
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            // Only the full request reports its status, and only while neither request holds a
            // resource.
            return (parent == null || parent.canNotifyStatusChanged(this))
                    && request.equals(fullRequest)
                    && !isAnyResourceSet();
        }
    }

    @Override
    public boolean canNotifyCompleted(Request request) {
        synchronized (requestLock) {
            return (parent == null || parent.canNotifyCompleted(this))
                    && request.equals(fullRequest)
                    && fullState != RequestStatus.PAUSED;
        }
    }

    /**
     * Compares the full and thumbnail requests pairwise without taking the lock; two nulls at the
     * same position count as equivalent.
     */
    @Override
    public boolean isEquivalentTo(Request o) {
        if (o instanceof RequestPairCoordinator) {
            RequestPairCoordinator other = (RequestPairCoordinator) o;
            return ((this.fullRequest == null
                            ? other.fullRequest == null
                            : this.fullRequest.isEquivalentTo(other.fullRequest))
                    && (this.thumbnail == null
                            ? other.thumbnail == null
                            : this.thumbnail.isEquivalentTo(other.thumbnail)));
        }
        return false;
    }

    /**
     * A thumbnail success is only recorded. A full success is passed to the parent and then clears
     * the thumbnail if it has not completed.
     */
    @Override
    public void onRequestSuccess(Request request) {
        synchronized (requestLock) {
            if (request.equals(thumbnail)) {
                thumbState = RequestStatus.SUCCESS;
                return;
            }
            fullState = RequestStatus.SUCCESS;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }

            if (!thumbState.isComplete()) {
                thumbnail.clear();
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (requestLock) {
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            return fullState == RequestStatus.CLEARED;
        }
    }

    /**
     * Any request other than the full one counts as a thumbnail failure and stays local; only a
     * full failure reaches the parent.
     */
    @Override
    public void onRequestFailed(Request request) {
        synchronized (requestLock) {
            if (!request.equals(fullRequest)) {
                thumbState = RequestStatus.FAILED;
                return;
            }
            fullState = RequestStatus.FAILED;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return fullState == RequestStatus.RUNNING;
        }
    }

    /**
     * The thumbnail starts only before the full request has succeeded. The full request starts
     * whenever it is not already running, unless a clear during the thumbnail's begin reset the
     * flag.
     */
    @Override
    public void begin() {
        synchronized (requestLock) {
            isRunningDuringBegin = true;
            try {
                if (fullState != RequestStatus.SUCCESS && thumbState != RequestStatus.RUNNING) {
                    thumbState = RequestStatus.RUNNING;
                    thumbnail.begin();
                }
                if (isRunningDuringBegin && fullState != RequestStatus.RUNNING) {
                    fullState = RequestStatus.RUNNING;
                    fullRequest.begin();
                }
            } finally {
                isRunningDuringBegin = false;
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return fullState == RequestStatus.SUCCESS;
        }
    }
}
