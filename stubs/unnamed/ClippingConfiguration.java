/** Stand-in for Media3's MediaItem.ClippingConfiguration. */
package unnamed;

public final class ClippingConfiguration {
    public final long startUs;
    public final long endUs;

    public ClippingConfiguration(ClippingBuilder builder) {
        startUs = builder.a;
        endUs = builder.b;
    }

    public ClippingConfiguration a() {
        return this;
    }
}
