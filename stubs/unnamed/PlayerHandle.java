/** Stand-in for Media3's ExoPlayer. */
package unnamed;

public interface PlayerHandle {
}
