/*
 * Snapshot of one incoming share as reported to Dart: the copied files, the shared text, or an
 * error. With defaults 6, files becomes an empty list and text becomes null, while error keeps
 * what was passed.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A share waiting for Dart's takePending: its copied files and text, or the error it ended with. */
public final class PendingShare {
    public final String id;
    public final List<SharedFile> files;
    public final String text;
    public final String error;

    /**
     * Bit 1 of defaults gives no files, bit 2 no text and bit 3 no error, whatever is passed for
     * them.
     */
    public PendingShare(String id, List<SharedFile> files, String text, String error, int defaults) {
        this.id = id;
        this.files = (defaults & 2) != 0 ? CollectionsKt.emptyList() : files;
        this.text = (defaults & 4) != 0 ? null : text;
        this.error = (defaults & 8) != 0 ? null : error;
    }
}
