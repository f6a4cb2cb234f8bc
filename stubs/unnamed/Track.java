/** Stand-in for Media3's Tracks. */
package unnamed;

public final class Track {
}
