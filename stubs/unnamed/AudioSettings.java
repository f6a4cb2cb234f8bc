/** Stand-in for Media3's AudioAttributes as a listener event carries them. */
package unnamed;

public final class AudioSettings {
}
