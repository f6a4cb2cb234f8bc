/** Stand-in for Media3's API 31 outlines of the playback-metrics and track-change builders. */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class MetricsHelper {
    public static void setStreamType(PlaybackMetrics.Builder b, int v) { b.setStreamType(v); }

    // The platform builder has no codec-type fields.
    public static void setAudioCodecType(PlaybackMetrics.Builder b, int v) {}

    public static void setVideoCodecType(PlaybackMetrics.Builder b, int v) {}

    public static void setBufferedDuration(PlaybackMetrics.Builder b, long v) { b.setNetworkTransferDurationMillis(v); }

    public static void setTrackOn(TrackChangeEvent.Builder b) { b.setTrackState(1); }

    public static void setTrackOff(TrackChangeEvent.Builder b) { b.setTrackState(0); }

    public static void setTrackChangeReason(TrackChangeEvent.Builder b, int v) { b.setTrackChangeReason(v); }

    public static void setContainerMimeType(TrackChangeEvent.Builder b, String v) { b.setContainerMimeType(v); }

    public static void setSampleMimeType(TrackChangeEvent.Builder b, String v) { b.setSampleMimeType(v); }

    public static void setCodecName(TrackChangeEvent.Builder b, String v) { b.setCodecName(v); }

    public static void setBitrate(TrackChangeEvent.Builder b, int v) { b.setBitrate(v); }

    public static void setWidth(TrackChangeEvent.Builder b, int v) { b.setWidth(v); }

    public static void setHeight(TrackChangeEvent.Builder b, int v) { b.setHeight(v); }

    public static void setChannelCount(TrackChangeEvent.Builder b, int v) { b.setChannelCount(v); }

    public static void setVideoFrameRate(TrackChangeEvent.Builder b, float v) { b.setVideoFrameRate(v); }

    public static void setBytesRead(PlaybackMetrics.Builder b, long v) { b.setNetworkBytesRead(v); }

    public static void setStreamSource(PlaybackMetrics.Builder b, int v) { b.setStreamSource(v); }

    public static void setContentType(PlaybackMetrics.Builder b, int v) { b.setContentType(v); }

    public static void setMediaDuration(PlaybackMetrics.Builder b, long v) { b.setMediaDurationMillis(v); }

    public static void setPlaybackType(PlaybackMetrics.Builder b, int v) { b.setPlaybackType(v); }

    public static void setAudioSampleRate(TrackChangeEvent.Builder b, int v) { b.setAudioSampleRate(v); }

    public static void setLanguage(TrackChangeEvent.Builder b, String v) { b.setLanguage(v); }

    public static void setLanguageRegion(TrackChangeEvent.Builder b, String v) { b.setLanguageRegion(v); }
}
