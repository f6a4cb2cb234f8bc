/** Stand-in for Media3's MimeTypes. */
package unnamed;

public final class MimeTypeUtil {
    /**
     * Returned as given here; Media3 lowercases it and rewrites known aliases.
     */
    public static String normalize(String mimeType) {
        return mimeType;
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
