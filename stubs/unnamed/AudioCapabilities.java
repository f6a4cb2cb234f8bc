/** Stand-in for Media3's AudioCapabilities. */
package unnamed;

public final class AudioCapabilities {
}
