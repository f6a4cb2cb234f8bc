/** Stand-in for Media3's MediaItem.LocalConfiguration. */
package unnamed;

import android.net.Uri;

public final class MediaSourceInfo {
    public Uri uri;
    public String mimeType;
}
