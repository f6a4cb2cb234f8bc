/** Stand-in for Media3's SonicAudioProcessor (output sample rate). */
package unnamed;

public final class SonicAudioProcessor implements AudioProcessor {
    public int pendingOutputSampleRate = -1;
}
