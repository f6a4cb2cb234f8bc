/** Stand-in for Media3's MediaItem. */
package unnamed;

public final class MediaItem {
    public MediaSourceInfo sourceInfo;
    public android.net.Uri uri;
    public ClippingConfiguration clipping;
    public long imageDurationMs;
}
