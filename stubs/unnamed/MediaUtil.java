/** Stand-in for Media3's Util (content-type inference, time units). */
package unnamed;

import android.net.Uri;

public final class MediaUtil {
    /**
     * With a null mime type only the path is checked here; Media3 also maps an rtsp scheme to 3.
     */
    public static int inferContentType(Uri uri, String mimeType) {
        String key = mimeType != null ? mimeType : String.valueOf(uri.getPath());
        if (key.equals("application/dash+xml") || key.endsWith(".mpd")) {
            return 0;
        }
        if (key.equals("application/vnd.ms-sstr+xml") || key.endsWith(".ism") || key.endsWith(".isml")) {
            return 1;
        }
        if (key.equals("application/x-mpegURL") || key.endsWith(".m3u8")) {
            return 2;
        }
        return key.equals("application/x-rtsp") ? 3 : 4;
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }
}
