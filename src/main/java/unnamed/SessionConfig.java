/*
 * Mutable settings holder with a retry count (0 until set) and the default policy; build() copies
 * both into a new SessionRequest.
 */
package unnamed;

public final class SessionConfig {
    public final Defaults policy;
    public int retryCount;

    public SessionConfig() {
        this.policy = Defaults.DEFAULT;
    }

    public final SessionRequest build() {
        return new SessionRequest(retryCount, this.policy);
    }
}
