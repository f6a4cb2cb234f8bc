/*
 * One Runnable class for several deferred jobs. The two constructors differ only in whether
 * argument is set, and kind decides whether target or argument is cast and used.
 */
package unnamed;

/** A deferred task; kind selects what run() does with target. */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.argument = null;
    }

    public TaskRunnable(int kind, Object target, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Kinds other than 20, 22 and 27 do nothing.
        switch (kind) {
            case 20:
                // Files an earlier process left in the inbound share cache are no longer queued.
                kotlin.io.FilesKt.deleteRecursively(((InboundShare) target).cacheDir);
                return;
            case 22:
                // A cancelled export: its transformer stops on this thread and its partial file goes.
                VideoExportPlugin.releaseTransformer((ExportTask) argument);
                VideoExportPlugin.deleteOutputFile((ExportTask) argument);
                return;
            case 27:
                // The barcode analyzer takes the next frame once the delay has passed.
                ((BarcodeAnalyzer) target).busy = false;
                return;
            default:
                return;
        }
    }
}
