package unnamed;

/** Stand-in for a library session request built from a retry count and policy. */
public final class SessionRequest {
    public final int retryCount;
    public final Defaults policy;

    public SessionRequest(int retryCount, Defaults policy) {
        this.retryCount = retryCount;
        this.policy = policy;
    }
}
