/** Stand-in for Media3's DefaultPlaybackSessionManager. */
package unnamed;

import java.util.Random;

public final class SessionIdGenerator {
    public static final Random RANDOM = new Random();
    public PlaybackMetricsReporter listener;
    public String currentSessionId;
}
