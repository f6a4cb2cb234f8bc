/** Stand-in for Media3's ChannelMixingMatrix. */
package unnamed;

public final class ChannelMixingMatrix {
    public final int a;
    public final int outputChannelCount;
    public final float[] coefficients;

    public ChannelMixingMatrix(int inputChannelCount, int outputChannelCount, float[] coefficients) {
        this.a = inputChannelCount;
        this.outputChannelCount = outputChannelCount;
        this.coefficients = coefficients;
    }
}
