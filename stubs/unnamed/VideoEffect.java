/** Stand-in for Media3's Effect (a video effect). */
package unnamed;

public interface VideoEffect {
}
