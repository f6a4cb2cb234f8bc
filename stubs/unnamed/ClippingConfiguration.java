/** Stand-in for Media3's MediaItem.ClippingConfiguration. */
package unnamed;

public final class ClippingConfiguration {
    public ClippingConfiguration(ClippingBuilder builder) {
    }

    public ClippingConfiguration a() {
        return this;
    }
}
