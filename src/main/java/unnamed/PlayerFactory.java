package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Looper;

public final class PlayerFactory implements PlayerProvider {
    public final Context context;
    public final RendererProvider renderersFactory;
    public final AnalyticsSink analytics;
    public final LogSessionId logSessionId;

    public PlayerFactory(
            final Context context,
            final MediaRenderersFactory renderersFactory,
            final AnalyticsSink analytics,
            final LogSessionId logSessionId
    ) {
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.analytics = analytics;
        this.logSessionId = logSessionId;
    }

    @Override
    public final PlayerHandle createPlayer(MediaItem info, Looper looper, PlayerListener listener, PlayerConfig parameters) {
        ExtractorSet extractors = new ExtractorSet();
        info.getClass();
        SourceFactory mediaFactory = new SourceFactory(
                this.context,
                extractors
        );
        TrackParamsBuilder trackSelectorParameters = new TrackParamsBuilder();
        trackSelectorParameters.allowExceedingCapabilities = true;
        trackSelectorParameters.tunneling = false;
        TrackParams selectorParameters = new TrackParams(trackSelectorParameters);
        TrackSelectorImpl trackSelector = new TrackSelectorImpl(selectorParameters);

        BufferLoadControl.Builder builder = new BufferLoadControl.Builder();
        Checks.checkState(!builder.buildCalled);
        BufferLoadControl.checkAtLeast("bufferForPlaybackMs", 100, "0", 0);
        BufferLoadControl.checkAtLeast("bufferForPlaybackAfterRebufferMs", 200, "0", 0);
        BufferLoadControl.checkAtLeast("minBufferMs", 50000, "bufferForPlaybackMs", 100);
        BufferLoadControl.checkAtLeast("minBufferMs", 50000, "bufferForPlaybackAfterRebufferMs", 200);
        BufferLoadControl.checkAtLeast("maxBufferMs", 50000, "minBufferMs", 50000);
        builder.minBufferMs = 50000;
        builder.maxBufferMs = 50000;
        builder.bufferForPlaybackMs = 100;
        builder.bufferForPlaybackAfterRebufferMs = 200;
        builder.minBufferMsAlt = 50000;
        builder.maxBufferMsAlt = 50000;
        builder.bufferForPlaybackMsAlt = 100;
        builder.bufferForPlaybackAfterRebufferMsAlt = 200;
        if (builder.prioritizeTime == null) {
            builder.prioritizeTime = Boolean.TRUE;
        }

        Checks.checkState(!builder.buildCalled);
        builder.retainBackBuffer = false;
        if (builder.prioritizeTime == null) {
            builder.prioritizeTime = Boolean.TRUE;
        }
        BufferLoadControl loadControl = builder.build();

        int sessionId = parameters.sessionId;

        AnalyticsSink analytics = this.analytics;
        LogSessionId logSessionId = this.logSessionId;
        Context context = this.context;
        RendererProvider renderersFactory = this.renderersFactory;

        return new PlayerImpl(
                context, info, mediaFactory, renderersFactory,
                sessionId, looper, listener, analytics, trackSelector, logSessionId,
                loadControl
        );
    }
}
