/** Stand-in for Media3's MediaItem.Builder (uri, mime type, clipping, image duration). */
package unnamed;

import android.net.Uri;

public final class MediaItemBuilder {
    public Uri uri;
    public String mimeType;
    public ClippingBuilder clippingConfiguration;
    public long imageDurationMs = -9223372036854775807L;

    /**
     * Unlike Media3, mimeType is dropped and sourceInfo stays null.
     */
    public MediaItem build() {
        MediaItem item = new MediaItem();
        item.uri = uri;
        item.clipping = clippingConfiguration == null ? null : new ClippingConfiguration(clippingConfiguration);
        item.imageDurationMs = imageDurationMs;
        return item;
    }
}
