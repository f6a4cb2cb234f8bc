/*
 * Builds the player's renderer array in a fixed order: audio, video, caption, two timed-metadata
 * renderers, a no-op renderer and a processor renderer. The codec adapter factory created in the
 * constructor is shared by the audio and video renderers. The audio builder and the ExoBuilder
 * each pass a check that they have not been built before and are then marked built. The ExoBuilder
 * also has its missing dependencies, data source factory and settings filled with defaults before
 * a SourceFactory wraps it for the video renderer.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class MediaRenderersFactory implements RendererProvider {
    public final Context context;

    public final MediaCodecAdapterFactory codecAdapterFactory;

    public MediaRenderersFactory(Context context) {
        this.context = context;
        codecAdapterFactory = new MediaCodecAdapterFactory(context);
    }

    @Override
    public final void releaseRenderer(MediaRenderer r) {
        int state = r.state;
    }

    @Override
    public final MediaRenderer[] createRenderers(final Handler handler,
                                             final PlayerComponentListener audioRendererEventListener,
                                             final PlayerComponentListener videoRendererEventListener,
                                             final PlayerComponentListener textRendererOutput,
                                             final PlayerComponentListener metadataComponentOutput) {
        // The returned array keeps the order in which renderers are added below.
        final ArrayList renderers = new ArrayList();
        final RendererBuilder rendererBuilder =
            new RendererBuilder(context);
        rendererBuilder.codecFactory = codecAdapterFactory;
        rendererBuilder.allowedJoiningTimeMs = 5000L;
        rendererBuilder.eventHandler = handler;
        rendererBuilder.eventListener = audioRendererEventListener;
        rendererBuilder.maxDroppedFrames = 50;
        rendererBuilder.initialTimeUs = -9223372036854775807L;
        // The builder must not already be built, and it is marked built right after these checks.
        Checks.checkState(!rendererBuilder.built);
        // The handler and listener must both be set or both be null; a mix fails the state check.
        Checks.checkState((rendererBuilder.eventHandler == null && rendererBuilder.eventListener == null)
                || (rendererBuilder.eventHandler != null && rendererBuilder.eventListener != null));
        rendererBuilder.built = true;
        renderers.add(new AudioRenderer(rendererBuilder));
        final ExoBuilder player = new ExoBuilder(context);
        Checks.checkState(!player.built);
        player.built = true;
        // A missing processor chain is replaced by an empty one.
        if (player.processorChain == null) {
            player.processorChain = new ProcessorChain(new AudioStep[0]);
        }
        final PlayerDependencies dependencies = player.dependencies;
        final DataSourceFactory u = player.dataSourceFactory;
        // With no dependencies given, they are assembled from the data source factory and
        // settings, each defaulted when missing. When dependencies are given, the separate factory
        // and settings must both be unset, or the checks fail.
        if (dependencies == null) {
            if (u == null) {
                player.dataSourceFactory = new DataSourceFactory(context);
            }
            if (player.settings == null) {
                player.settings = DefaultSettings.DEFAULT;
            }
            final PlayerDependenciesBuilder request = new PlayerDependenciesBuilder();
            ClockSource clock = null;
            // With a null context, the clock ends up as player.defaultClock, which replaces
            // ClockSource.DEFAULT.
            request.context = context != null ? context.getApplicationContext() : null;
            request.settings = DefaultSettings.DEFAULT;
            if (context == null) {
                request.clock = ClockSource.DEFAULT;
            }
            if (context == null) {
                clock = player.defaultClock;
            }
            final Context appContext = (Context) request.context;
            // When an application context exists, this branch is skipped and request.clock keeps
            // whatever value the builder gave it.
            if (appContext == null) {
                request.clock = clock;
            }
            request.dataSourceFactory = player.dataSourceFactory;
            // This replaces the DEFAULT set a few lines up with the player's settings, which are
            // DEFAULT themselves if they were unset.
            request.settings = player.settings;
            final DataSourceFactory requestSourceFactory = (DataSourceFactory) request.dataSourceFactory;
            if (requestSourceFactory == null) {
                request.dataSourceFactory = new DataSourceFactory(appContext);
            }
            player.dependencies = new PlayerDependencies(request);
        } else {
            Checks.checkState(u == null);
            Checks.checkState(player.settings == null);
        }
        final SourceFactory videoListener = new SourceFactory(player);
        renderers.add(new VideoRenderer(context, codecAdapterFactory, handler, videoRendererEventListener,
                videoListener));
        // getLooper is called on the handler, so the handler must be non-null here even though the
        // builder check above allows null.
        final Looper looper = handler.getLooper();
        renderers.add(new CaptionRenderer(textRendererOutput, looper));
        final Looper looper2 = handler.getLooper();
        renderers.add(new TimedMetadataRenderer(metadataComponentOutput, looper2));
        renderers.add(new TimedMetadataRenderer(metadataComponentOutput, looper2));
        renderers.add(new NoOpRenderer());
        renderers.add(new ProcessorRenderer(new ProcessorConfig(context)));
        return (MediaRenderer[]) renderers.toArray(new MediaRenderer[0]);
    }
}
