/** Stand-in for Media3's default audio-offload settings. */
package unnamed;

public final class DefaultSettings {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
