/** Stand-in for Media3 DefaultAudioSink's shared AudioTrack release executor. */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class AudioTrackReleaser {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
