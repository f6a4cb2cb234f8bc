/*
 * Turns player events into Android media metrics. Per-session playback metrics build up in
 * metricsBuilder, next to per-session byte and buffered-duration maps. Track changes are built as
 * separate events. updateFromTimeline and reportTrackChange set hasPendingMetrics, and
 * finishAndReset publishes the builder only when that flag is set and a builder exists, then
 * clears the session fields. onSessionRemoved calls finishAndReset for the active non-ad session
 * and then drops that session's map entries. Built events go to the executor wrapped in CancelTask
 * objects. The SessionIdGenerator holds this object as its listener and owns the current session
 * ID, which is read under its lock.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** Collects playback metrics reported by a player in different playback states. */
public final class PlaybackMetricsReporter {
    /**
     * Key used to look up both per-session maps when the metrics are published.
     */
    public String activeSessionId;
    public final Context appContext;
    /**
     * Maps a session ID to a Long duration; a missing entry is reported as 0.
     */
    public final HashMap bufferedDurationsBySession;
    /**
     * Maps a session ID to a Long byte count; a missing entry is reported as 0 and also sets the
     * stream source to 0.
     */
    public final HashMap bytesBySession;
    /**
     * Taken from SystemClock.elapsedRealtime, so realtime values passed to reportTrackChange must
     * use that same clock.
     */
    public final long createdTimeMs;
    public PendingFormatUpdate pendingAudioFormat;
    public PendingFormatUpdate pendingVideoFormat;
    public PendingFormatUpdate pendingTextFormat;
    public PlaybackMetrics.Builder metricsBuilder;
    public int audioCodecType;
    public TrackFormat lastAudioFormat;
    public int videoCodecType;
    public TrackFormat lastVideoFormat;
    public TrackFormat lastTextFormat;
    /**
     * Set by updateFromTimeline and reportTrackChange, and cleared by finishAndReset; publishing
     * needs it to be set.
     */
    public boolean hasPendingMetrics;
    public boolean hasError;
    public boolean startedPlayback;
    public int bufferedFrameCount;
    public int playbackState;
    public int playbackErrorCount;
    public int streamType;
    public int errorCode;
    public final Executor executor;
    public MediaFormatState mediaFormat;
    public final PlaybackSession playbackSession;
    public final TimelinePeriod timelinePeriod;
    public final TimelineWindow timelineWindow;
    public final SessionIdGenerator sessionManager;

    public PlaybackMetricsReporter(
            final Context context,
            final PlaybackSession playbackSession
    ) {
        appContext = context.getApplicationContext();
        this.playbackSession = playbackSession;
        executor = ExecutorFactory.create();
        timelineWindow = new TimelineWindow();
        timelinePeriod = new TimelinePeriod();
        bytesBySession = new HashMap();
        bufferedDurationsBySession = new HashMap();
        createdTimeMs = SystemClock.elapsedRealtime();
        bufferedFrameCount = 0;
        playbackErrorCount = 0;
        sessionManager = new SessionIdGenerator();
        // The generator is created and linked before the constructor returns, so it can call back
        // into this reporter from then on.
        sessionManager.listener = this;
    }

    /**
     * True only for a non-null update whose session ID equals the generator's current ID. That ID
     * is read under the generator's lock, and the update's session ID must be non-null.
     */
    public final boolean isCurrentSession(final PendingFormatUpdate outputFormat) {
        if (outputFormat != null) {
            final String sessionId = (String) outputFormat.sessionId;
            final String currentSessionId;
            synchronized (sessionManager) {
                currentSessionId = sessionManager.currentSessionId;
            }
            if (sessionId.equals(currentSessionId)) {
                return true;
            }
        }
        return false;
    }

    public final void finishAndReset() {
        final PlaybackMetrics.Builder builder = metricsBuilder;
        if (builder != null && hasPendingMetrics) {
            MetricsHelper.setStreamType(builder, streamType);
            MetricsHelper.setAudioCodecType(builder, audioCodecType);
            MetricsHelper.setVideoCodecType(builder, videoCodecType);

            final Long bufferedDuration = (Long) bufferedDurationsBySession.get(activeSessionId);
            MetricsHelper.setBufferedDuration(builder, bufferedDuration == null ? 0L : bufferedDuration);

            final Long totalBytes = (Long) bytesBySession.get(activeSessionId);
            MetricsHelper.setBytesRead(builder, totalBytes == null ? 0L : totalBytes);
            // Stream source is 1 when any bytes were recorded for the session, otherwise 0; a
            // count of 0 gives 0, the same as a missing entry.
            MetricsHelper.setStreamSource(builder, totalBytes != null && totalBytes > 0L ? 1 : 0);

            final PlaybackMetrics event = builder.build();
            executor.execute(new CancelTask(16, this, event));
        }
        // The reset runs even when nothing was published, so a builder without pending metrics is
        // dropped. Pending formats, error counters and map entries are left as they are.
        metricsBuilder = null;
        activeSessionId = null;
        streamType = 0;
        audioCodecType = 0;
        videoCodecType = 0;
        lastAudioFormat = null;
        lastVideoFormat = null;
        lastTextFormat = null;
        hasPendingMetrics = false;
    }

    public final void updateFromTimeline(final PlaybackTimeline timeline, final MediaPeriodKey mediaPeriodId) {
        final PlaybackMetrics.Builder builder = metricsBuilder;
        // With a null period key or a period the timeline doesn't contain, nothing is set and
        // hasPendingMetrics keeps its value.
        if (mediaPeriodId != null) {
            final int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            if (periodIndex != -1) {
                // Both calls overwrite the same reusable period and window objects on every call.
                timeline.getPeriod(periodIndex, timelinePeriod, false);
                timeline.getWindow(timelinePeriod.windowIndex, timelineWindow);
                // Stays 0 when the media item has no source info. Otherwise inferred type 0
                // becomes 3, 1 becomes 5, 2 becomes 4, and anything else becomes 1.
                int contentType = 0;
                final MediaSourceInfo sourceInfo = timelineWindow.mediaItem.sourceInfo;
                if (sourceInfo != null) {
                    final int inferredType = MediaUtil.inferContentType(sourceInfo.uri, sourceInfo.mimeType);
                    // Maps the inferred type to the value reported in the metrics.
                    contentType = (inferredType == 0) ? 3 :
                                    (inferredType == 1) ? 5 :
                                            (inferredType == 2) ? 4 : 1;
                }
                MetricsHelper.setContentType(builder, contentType);

                // A duration is reported, converted from microseconds to milliseconds, only when
                // it isn't the sentinel value and the window is neither a placeholder, dynamic nor
                // live.
                if (timelineWindow.durationUs != -9223372036854775807L && !timelineWindow.isPlaceholder
                        && !timelineWindow.isDynamic && !timelineWindow.isLive()) {
                    MetricsHelper.setMediaDuration(builder, MediaUtil.usToMs(timelineWindow.durationUs));
                }
                // Playback type is 1 for non-live windows and 2 for live ones.
                MetricsHelper.setPlaybackType(builder,
                    !timelineWindow.isLive() ? 1 : 2);
                hasPendingMetrics = true;
            }
        }
    }

    public final void onSessionRemoved(final AnalyticsEventTime eventTime, final String sessionId) {
        final MediaPeriodKey mediaPeriodId = eventTime.mediaPeriodId;
        // Ad periods never end the active session's metrics, but the session's map entries are
        // removed either way.
        if ((mediaPeriodId == null || !mediaPeriodId.isAd()) && sessionId.equals(activeSessionId)) {
            finishAndReset();
        }
        bufferedDurationsBySession.remove(sessionId);
        bytesBySession.remove(sessionId);
    }

    public final void reportTrackChange(final int track, final long realtimeMs, final TrackFormat format, final int trackSelectionReason) {
        // The event time is realtimeMs minus the reporter's creation time, both on the elapsed
        // realtime clock.
        final TrackChangeEvent.Builder builder = TrackEventBuilders.newBuilder(track).setTimeSinceCreatedMillis(realtimeMs -
            createdTimeMs);
        if (format != null) {
            MetricsHelper.setTrackOn(builder);

            final int reason;
            // Selection reasons map 1 to 2, 2 to 3 and 3 to 4; any other value, such as 0, becomes
            // 1.
            if (trackSelectionReason == 1) {
                reason = 2;
            } else if (trackSelectionReason == 2) {
                reason = 3;
            } else {
                reason = trackSelectionReason == 3 ? 4 : 1;
            }
            MetricsHelper.setTrackChangeReason(builder, reason);
            if (format.containerMimeType != null) {
                MetricsHelper.setContainerMimeType(builder, format.containerMimeType);
            }
            if (format.sampleMimeType != null) {
                MetricsHelper.setSampleMimeType(builder, format.sampleMimeType);
            }
            if (format.codecs != null) {
                MetricsHelper.setCodecName(builder, format.codecs);
            }
            // A value of -1 here and in the numeric checks below means unset, and that field is
            // left out of the event.
            if (format.bitrate != -1) {
                MetricsHelper.setBitrate(builder, format.bitrate);
            }
            if (format.width != -1) {
                MetricsHelper.setWidth(builder, format.width);
            }
            if (format.height != -1) {
                MetricsHelper.setHeight(builder, format.height);
            }
            if (format.channelCount != -1) {
                MetricsHelper.setChannelCount(builder, format.channelCount);
            }
            if (format.sampleRate != -1) {
                MetricsHelper.setAudioSampleRate(builder, format.sampleRate);
            }
            if (format.language != null) {
                // Splits the language tag into language and optional region.
                final String[] parts = format.language.split("-", -1);
                // The split keeps at most two parts: "en-US" gives "en" and "US", "en" gives "en"
                // and no region, and "zh-Hant-TW" gives "zh" and "Hant".
                final Pair languageTags = Pair.create(parts[0], parts.length >= 2 ? parts[1] : null);
                MetricsHelper.setLanguage(builder, (String) languageTags.first);
                if (languageTags.second != null) {
                    MetricsHelper.setLanguageRegion(builder, (String) languageTags.second);
                }
            }
            if (format.frameRate != -1.0f) {
                MetricsHelper.setVideoFrameRate(builder, format.frameRate);
            }
        } else {
            MetricsHelper.setTrackOff(builder);
        }
        // Set for track-off events as well as track-on events.
        hasPendingMetrics = true;
        final TrackChangeEvent event = builder.build();
        executor.execute(new CancelTask(13, this, event));
    }
}
