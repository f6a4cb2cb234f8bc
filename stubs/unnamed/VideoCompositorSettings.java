/** Stand-in for Media3's VideoCompositorSettings. */
package unnamed;

public final class VideoCompositorSettings {
    public static final VideoCompositorSettings DEFAULT = new VideoCompositorSettings();
}
