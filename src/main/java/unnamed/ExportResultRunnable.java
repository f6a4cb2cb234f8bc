/*
 * Main-thread handoff for background results of the video plugin. It unwraps a kotlin Result
 * failure into an ExportError. It then either answers a pending duration request or moves a
 * prepared export onto an export thread that is started on first use. Both paths first check that
 * the owner is still waiting, so a reply already answered elsewhere is skipped.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.Result;

/**
 * Runs on the main thread with a worker's outcome (a value or a kotlin.Result failure). kind 0:
 * prepareSources finished for an export task, which then starts on the export thread. kind 1: a
 * duration probe finished for a reply still pending.
 */
public final class ExportResultRunnable implements Runnable {
    public final VideoExportPlugin plugin;
    public final Object owner;
    public final Object outcome;
    public final int kind;

    public ExportResultRunnable(VideoExportPlugin plugin, Object owner, Object outcome, int kind) {
        this.plugin = plugin;
        this.owner = owner;
        this.outcome = outcome;
        this.kind = kind;
    }

    @Override
    public void run() {
        Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        // Any failure that is not an ExportException counts as EXPORT_FAILED here; when there is
        // no failure, this value goes unused.
        ExportError error = failure instanceof ExportException ? ((ExportException) failure).error : ExportError.EXPORT_FAILED;
        if (kind == 1) {
            MethodResult result = (MethodResult) owner;
            // dispose answers what is still pending, so a reply it took is not answered again.
            if (!plugin.pendingResults.remove(result)) {
                return;
            }
            if (failure != null) {
                // On this path a failure that is not an ExportException reports MEDIA_UNAVAILABLE
                // instead of EXPORT_FAILED.
                VideoExportPlugin.sendError(result, failure instanceof ExportException ? error : ExportError.MEDIA_UNAVAILABLE);
            } else {
                // On success the outcome itself is the probed value that is sent back.
                result.success(outcome);
            }
            return;
        }
        ExportTask task = (ExportTask) owner;
        // A task cancelled or replaced meanwhile was already answered.
        if (plugin.currentExport != task || task.cancelled) {
            return;
        }
        if (failure != null) {
            VideoExportPlugin.finishExport(plugin, task, null, error, 2);
            return;
        }
        Handler threadHandler = plugin.threadHandler;
        // The export thread and its handler are created once and reused by later exports.
        if (threadHandler == null) {
            HandlerThread thread = new HandlerThread("ffa-video-export");
            thread.start();
            plugin.handlerThread = thread;
            threadHandler = plugin.threadHandler = new Handler(thread.getLooper());
        }
        // MediaTask kind 7 receives the prepared sources and this same handler, and continues on
        // the export thread.
        threadHandler.post(new MediaTask(task, outcome, plugin, threadHandler, 7));
    }
}
