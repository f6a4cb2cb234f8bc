/** Stand-in for Media3's DecoderCounters. */
package unnamed;

public final class DecoderStats {
    public int droppedCount;
    public int renderedCount;
}
