/** Stand-in for Media3 Transformer's sample pipeline built per track. */
package unnamed;

public interface PlaybackRenderer {
}
