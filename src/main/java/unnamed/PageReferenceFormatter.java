/*
 * Turns a zero-based page index into its PDF indirect reference: index 0 gives "5 0 R" and index 2
 * gives "11 0 R".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Item-to-text function for a joined list; kind 25 names page index i as the PDF page object it becomes. */
public final class PageReferenceFormatter implements Function1 {
    public final int kind;

    public PageReferenceFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Pages start at object 5 and take three objects each (page, image, content).
        return (5 + ((Integer) item) * 3) + " 0 R";
    }
}
