/*
 * State of the one export in progress, read and written from both the main thread and the export
 * thread, hence the volatile fields.
 */
package unnamed;

import java.io.File;

/** The running export: its id, its one reply, and the transformer and output file it owns. */
public final class ExportTask {
    public final String id;
    public final MethodResult result;
    /**
     * ExportResultRunnable checks this to drop a prepared result after a cancel.
     */
    public volatile boolean cancelled;
    public volatile ExportMedia transformer;
    public volatile File outputFile;

    public ExportTask(String id, MethodResult result) {
        this.id = id;
        this.result = result;
    }
}
