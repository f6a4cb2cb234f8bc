package unnamed;

import java.util.ArrayList;

/** Stand-in for a library's batched sample writer. */
public class BatchWriter {
    public final ArrayList entries = new ArrayList();
    public long timeoutMs = -9223372036854775807L;

    public void flush(Entry last) {
        entries.clear();
    }
}
