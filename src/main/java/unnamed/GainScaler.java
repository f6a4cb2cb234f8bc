/*
 * Gain provider that returns the same volume factor for every sample position and rate, so the
 * background audio is scaled evenly.
 */
package unnamed;

/** A constant gain: the background audio's volume. */
public final class GainScaler implements GainProvider {
    public final float volume;

    public GainScaler(float volume) {
        this.volume = volume;
    }

    @Override
    public float getGainFactorAtSamplePosition(long samplePosition, int sampleRate) {
        return volume;
    }
}
