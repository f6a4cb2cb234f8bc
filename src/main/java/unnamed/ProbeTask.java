/*
 * Probes one media file on a worker thread for the plugin, then posts the answer to the plugin's
 * main handler, so the MethodResult is only answered from runnables on that handler's thread. The
 * path always goes through plugin.resolveFile first. kind picks either the duration probe or the
 * thumbnail probe, and each posts its own kind of runnable.
 */
package unnamed;

import android.os.Handler;

/**
 * Reads one media file off the main thread. kind 0 answers its duration in milliseconds (or the
 * error it fails with); kind 1 answers a JPEG thumbnail, or null when none can be made.
 */
public final class ProbeTask implements Runnable {
    public final VideoExportPlugin plugin;
    public final String path;
    public final MethodResult result;
    public final int kind;

    public ProbeTask(VideoExportPlugin plugin, String path, MethodResult result, int kind) {
        this.plugin = plugin;
        this.path = path;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        Handler mainHandler = plugin.mainHandler;
        if (kind == 0) {
            Object outcome;
            try {
                outcome = VideoExportPlugin.readMediaInfo(plugin.resolveFile(path)).durationMs;
            } catch (Throwable thrown) {
                // Any failure, including a path that does not resolve, becomes a Kotlin failure
                // value in outcome instead of escaping the worker thread.
                outcome = KotlinUtil.createFailure(thrown);
            }
            mainHandler.post(new ExportResultRunnable(plugin, result, outcome, 1));
            return;
        }
        byte[] bytes;
        try {
            bytes = VideoExportPlugin.createThumbnail(plugin.resolveFile(path));
        } catch (Throwable ignored) {
            // Any failure gives no thumbnail.
            bytes = null;
        }
        // Posted in both cases, so a null thumbnail is still answered.
        mainHandler.post(new DispatchRunnable2(plugin, result, bytes, 29));
    }
}
