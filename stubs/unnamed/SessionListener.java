/** Stand-in for Media3's MediaSession listener. */
package unnamed;

public interface SessionListener {
}
