/** Stand-in for Media3's ToInt16PcmAudioProcessor. */
package unnamed;

public final class ToInt16PcmAudioProcessor implements AudioProcessor {
}
