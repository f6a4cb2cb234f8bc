/*
 * Deferred write of the PDF page tree dictionary. kids is the already joined reference list, such
 * as "5 0 R 8 0 R" for two pages, which goes with a pageCount of 2.
 */
package unnamed;

import java.io.RandomAccessFile;

import kotlin.Unit;

/** Writes the PDF's page tree: the page references and their count. */
public final class PageCountWriter implements Computation {
    public final int pageCount;
    public final String kids;
    public final RandomAccessFile file;

    public PageCountWriter(int pageCount, String kids, RandomAccessFile file) {
        this.pageCount = pageCount;
        this.kids = kids;
        this.file = file;
    }

    @Override
    public Object compute() {
        PdfWriter.writeString(file, 52428800L, "<< /Type /Pages /Kids [" + kids + "] /Count " + pageCount + " >>");
        return Unit.INSTANCE;
    }
}
