/** Stand-in for Media3's MediaItem.ClippingConfiguration.Builder (start and end in microseconds). */
package unnamed;

public final class ClippingBuilder {
    public long a;
    public long b = Long.MIN_VALUE;
}
