/** Stand-in for Media3's CeaUtil; captions are not decoded here, so the buffer is skipped. */
package unnamed;

public final class CaptionUtil {
    public static void consume(long presentationTimeUs, ParsableBuffer seiBuffer, TrackOutput[] outputs) {
        seiBuffer.position = seiBuffer.limit;
    }
}
