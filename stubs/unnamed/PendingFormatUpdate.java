/** Stand-in for Media3 MediaMetricsListener's pending format update. */
package unnamed;

public final class PendingFormatUpdate {
    public Object sessionId;
}
