/*
 * A PlaybackSession.Builder that adds one public, mutable handle field.
 */
package unnamed;

public final class SessionBuilder extends PlaybackSession.Builder {
    public SessionHandle handle;
}
