/** Stand-in for Media3's MediaItem.ClippingConfiguration. */
package unnamed;

public final class ClippingConfiguration {
    public final long startUs;
    public final long endUs;

    public ClippingConfiguration(ClippingBuilder builder) {
        startUs = builder.startPositionUs;
        endUs = builder.endPositionUs;
    }

    /**
     * Copies only the two positions, while Media3's buildUpon also copies its flags.
     */
    public ClippingBuilder buildUpon() {
        ClippingBuilder builder = new ClippingBuilder();
        builder.startPositionUs = startUs;
        builder.endPositionUs = endUs;
        return builder;
    }
}
