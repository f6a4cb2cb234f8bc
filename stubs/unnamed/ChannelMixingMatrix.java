/** Stand-in for Media3's ChannelMixingMatrix. */
package unnamed;

public final class ChannelMixingMatrix {
    public final int inputChannelCount;

    public ChannelMixingMatrix(int inputChannelCount, int outputChannelCount, float[] coefficients) {
        // Keeps only the input count, while Media3 also checks and stores the coefficients.
        this.inputChannelCount = inputChannelCount;
    }
}
