/** Stand-in for Media3's MediaItem.Builder (uri, mime type, clipping, image duration). */
package unnamed;

import android.net.Uri;

public final class MediaItemBuilder {
    public Uri b;
    public String c;
    public ClippingConfiguration d;
    public long h = -9223372036854775807L;

    public MediaItem a() {
        MediaItem item = new MediaItem();
        item.uri = b;
        item.clipping = d;
        item.imageDurationMs = h;
        return item;
    }
}
