/*
 * Produces scan pages lazily. get asks processor for a zero-based page index along with the
 * session folder and the size target. With sendImages it also writes the page bytes beside the PDF
 * under a one-based name, so index 0 becomes Trang_1.jpg. A null page is returned as it is and
 * written nowhere.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function3;

/**
 * The pages of one scan, made one at a time as the PDF is written: processor turns a page index
 * into its JPEG within pageTarget bytes; with sendImages each page is also kept as Trang_N.jpg.
 */
public final class PageList {
    public final Function3 processor;
    public final File session;
    public final long pageTarget;
    public final boolean sendImages;

    public PageList(Function3 processor, File session, long pageTarget, boolean sendImages) {
        this.processor = processor;
        this.session = session;
        this.pageTarget = pageTarget;
        this.sendImages = sendImages;
    }

    public Object get(int index) throws IOException {
        ScanResult page = (ScanResult) processor.invoke(session, index, pageTarget);
        if (sendImages && page != null) {
            try (FileOutputStream output = new FileOutputStream(new File(session, "Trang_" + (index + 1) + ".jpg"))) {
                output.write(page.data);
            }
        }
        return page;
    }
}
