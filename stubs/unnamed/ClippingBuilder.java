/** Stand-in for Media3's MediaItem.ClippingConfiguration.Builder (start and end in microseconds). */
package unnamed;

public final class ClippingBuilder {
    public long startPositionUs;
    public long endPositionUs = Long.MIN_VALUE;
}
