/** Stand-in for Media3's no-op renderer. */
package unnamed;

public final class NoOpRenderer extends MediaRenderer {
}
