/** Stand-in for Media3's GainProcessor. */
package unnamed;

/**
 * Only stores the provider, unlike Media3, which applies its gain to audio.
 */
public final class GainProcessor implements AudioProcessor {
    public final GainProvider provider;

    public GainProcessor(GainProvider provider) {
        this.provider = provider;
    }
}
