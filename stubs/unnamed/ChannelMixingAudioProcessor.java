/** Stand-in for Media3's ChannelMixingAudioProcessor (mixing matrices by input channel count). */
package unnamed;

import java.util.HashMap;

public final class ChannelMixingAudioProcessor implements AudioProcessor {
    public final HashMap<Integer, ChannelMixingMatrix> matrixByInputChannelCount = new HashMap<>();
}
