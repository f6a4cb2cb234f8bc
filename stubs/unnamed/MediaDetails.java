/** Stand-in for Media3's MediaMetadata. */
package unnamed;

public final class MediaDetails {
}
