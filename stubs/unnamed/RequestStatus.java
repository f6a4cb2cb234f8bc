package unnamed;

/** Stand-in for Glide's RequestCoordinator.RequestState. */
public enum RequestStatus {
    RUNNING(false),
    PAUSED(false),
    CLEARED(false),
    SUCCESS(true),
    FAILED(true);

    public final boolean complete;

    RequestStatus(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
