/** Stand-in for Media3's GainProcessor.GainProvider. */
package unnamed;

public interface GainProvider {
    float getGainFactorAtSamplePosition(long samplePosition, int sampleRate);
}
