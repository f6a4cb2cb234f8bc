/*
 * Deferred write of one page dictionary, whose parent is object 2, the page tree. The MediaBox
 * spans width by height, and the resources name the page image Im and the shared watermark Wm,
 * object 4, for the content stream to draw.
 */
package unnamed;

import java.io.RandomAccessFile;

import kotlin.Unit;

/** Writes one page object: its paper size, its image and the watermark (object 4), and its content stream. */
public final class PageLayoutWriter implements Computation {
    public final int width;
    public final int height;
    public final int imageId;
    public final int contentId;
    public final RandomAccessFile file;

    public PageLayoutWriter(int width, int height, int imageId, int contentId, RandomAccessFile file) {
        this.width = width;
        this.height = height;
        this.imageId = imageId;
        this.contentId = contentId;
        this.file = file;
    }

    @Override
    public Object compute() {
        PdfWriter.writeString(file, 52428800L, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height
                + "] /Resources << /XObject << /Im " + imageId + " 0 R /Wm 4 0 R >> >> /Contents " + contentId + " 0 R >>");
        return Unit.INSTANCE;
    }
}
