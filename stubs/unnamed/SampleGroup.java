/** Stand-in for Media3 ReorderingSeiMessageQueue's samples sharing one time. */
package unnamed;

import java.util.ArrayList;

public final class SampleGroup implements Comparable<SampleGroup> {
    public final ArrayList samples = new ArrayList();
    public long timeUs;

    @Override
    public int compareTo(SampleGroup other) {
        return Long.compare(timeUs, other.timeUs);
    }
}
