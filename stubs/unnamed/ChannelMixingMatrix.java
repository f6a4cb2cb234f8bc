/** Stand-in for Media3's ChannelMixingMatrix. */
package unnamed;

public final class ChannelMixingMatrix {
    public final int a;

    public ChannelMixingMatrix(int inputChannelCount, int outputChannelCount, float[] coefficients) {
        this.a = inputChannelCount;
    }
}
