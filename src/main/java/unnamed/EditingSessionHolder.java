/*
 * Owns an optional media-metrics editing session and closes it at most once. close releases the
 * session and clears the reference, so later calls do nothing.
 */
package unnamed;

import android.media.metrics.EditingSession;

public final class EditingSessionHolder implements AutoCloseable {
    public EditingSession session;
    public boolean closed;

    @Override
    public final void close() {
        EditingSession editingSession = this.session;
        if (editingSession != null) {
            editingSession.close();
            this.session = null;
        }
    }
}
