/** Stand-in for Media3's further API 31 outlines of the metrics builders. */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class MetricsHelper34 {
    public static void setBytesRead(PlaybackMetrics.Builder b, long v) { b.setNetworkBytesRead(v); }

    public static void setStreamSource(PlaybackMetrics.Builder b, int v) { b.setStreamSource(v); }

    public static void setContentType(PlaybackMetrics.Builder b, int v) { b.setContentType(v); }

    public static void setMediaDuration(PlaybackMetrics.Builder b, long v) { b.setMediaDurationMillis(v); }

    public static void setPlaybackType(PlaybackMetrics.Builder b, int v) { b.setPlaybackType(v); }

    public static void setAudioSampleRate(TrackChangeEvent.Builder b, int v) { b.setAudioSampleRate(v); }

    public static void setLanguage(TrackChangeEvent.Builder b, String v) { b.setLanguage(v); }

    public static void setLanguageRegion(TrackChangeEvent.Builder b, String v) { b.setLanguageRegion(v); }
}
