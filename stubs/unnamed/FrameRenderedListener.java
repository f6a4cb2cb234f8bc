/** Stand-in for Media3's MediaCodecAdapter.OnFrameRenderedListener. */
package unnamed;

public interface FrameRenderedListener {
}
