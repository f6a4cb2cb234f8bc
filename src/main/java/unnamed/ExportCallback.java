/*
 * Transformer listener for one export task. On completion it drops the task's transformer and
 * posts finishExport with the output path to the main handler. On error it drops the transformer
 * too and reports EXPORT_FAILED through postError.
 */
package unnamed;

/** Hears the transformer of one export and answers that export on the main thread. */
public final class ExportCallback implements ExportListener {
    public final ExportTask task;
    public final VideoExportPlugin plugin;
    public final ExportRequest request;

    public ExportCallback(ExportTask task, VideoExportPlugin plugin, ExportRequest request) {
        this.task = task;
        this.plugin = plugin;
        this.request = request;
    }

    @Override
    public void onCompleted(ExportComposition composition) {
        // The transformer is done and needs no release.
        task.transformer = null;
        plugin.mainHandler.post(() -> VideoExportPlugin.finishExport(plugin, task, request.outputPath, null, 4));
    }

    @Override
    public void onError(ExportComposition composition, Exception error) {
        // Cleared here as on completion, so the task no longer refers to this transformer.
        task.transformer = null;
        plugin.postError(task, ExportError.EXPORT_FAILED);
    }
}
