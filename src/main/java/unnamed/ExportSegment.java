/*
 * Resolved segment value, passed from source preparation to the export; durationMs is in
 * milliseconds.
 */
package unnamed;

import java.io.File;

/** A segment with its resolved file, its source's duration (or the image span) and an image's MIME type. */
public final class ExportSegment {
    public final SegmentSpec spec;
    public final File file;
    public final long durationMs;
    public final String mimeType;

    public ExportSegment(SegmentSpec spec, File file, long durationMs, String mimeType) {
        this.spec = spec;
        this.file = file;
        this.durationMs = durationMs;
        this.mimeType = mimeType;
    }
}
