/** Stand-in for Media3's MediaCodecAudioRenderer. */
package unnamed;

public final class AudioRenderer extends MediaRenderer {
    public AudioRenderer(RendererBuilder builder) {
    }
}
