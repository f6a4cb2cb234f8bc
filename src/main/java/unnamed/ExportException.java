/*
 * Checked exception whose message is the error code, letting handlers read the ExportError back.
 */
package unnamed;

/** Carries the ExportError a request or a media file fails with. */
public final class ExportException extends Exception {
    public final ExportError error;

    public ExportException(ExportError error) {
        super(error.getCode());
        this.error = error;
    }
}
