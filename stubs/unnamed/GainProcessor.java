/** Stand-in for Media3's GainProcessor. */
package unnamed;

public final class GainProcessor implements AudioProcessor {
    public GainProcessor(GainProvider provider) {
    }
}
