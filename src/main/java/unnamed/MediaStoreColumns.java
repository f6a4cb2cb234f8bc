/*
 * Holds MediaStore query constants: the external files URI, column projections for images and
 * videos, and a check that recognises a missing-volume IllegalArgumentException by its message.
 * The projections are built once at class load and depend on the device's API level.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class MediaStoreColumns {
    public static final MediaStoreColumns INSTANCE = new MediaStoreColumns();

    /**
     * True on API 29 (Android 10) and later.
     */
    public static final boolean isQOrLater = Build.VERSION.SDK_INT >= 29;
    public static final ArrayList<String> imageProjection;
    public static final ArrayList<String> videoProjection;
    public static final String[] mediaTypeColumns = new String[]{"media_type", "_display_name"};
    public static final String[] bucketColumns = new String[]{"bucket_id", "bucket_display_name"};

    public static Uri getFilesUri() {
        Uri uri = MediaStore.Files.getContentUri("external");
        return uri;
    }

    /**
     * The match is case-sensitive. "Volume external_primary not found" gives true, while "volume x
     * not found" and a null message give false.
     */
    public static boolean isVolumeNotFound(IllegalArgumentException e) {
        String message = e.getMessage();
        if (message != null
                && StringsKt.startsWith(message, "Volume ", false)
                && StringsKt.endsWith(message, " not found", false)) {
            return true;
        }
        return false;
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;

        ArrayList<String> images = ListOf.of(new String[]{
                "_display_name", "_data", "", "title", "bucket_id", "bucket_display_name",
                "width", "height", "orientation", "date_added", "date_modified",
                "mime_type", "datetaken"
        });
        // Extra columns are appended by API level: datetaken on 29 and later, and is_favorite and
        // is_trashed on 30 and later. The projection therefore grows with the device's API level.
        if (sdkInt >= 29) {
            images.add("datetaken");
        }
        if (sdkInt >= 30) {
            images.add("is_favorite");
        }
        if (sdkInt >= 30) {
            images.add("is_trashed");
        }
        imageProjection = images;

        // The video base list has the same leading columns in a different order, with duration in
        // place of datetaken, and it gets the same API-level additions.
        ArrayList<String> videos = ListOf.of(new String[]{
                "_display_name", "_data", "", "title", "bucket_id", "bucket_display_name",
                "date_added", "width", "height", "orientation", "date_modified",
                "mime_type", "duration"
        });
        if (sdkInt >= 29) {
            videos.add("datetaken");
        }
        if (sdkInt >= 30) {
            videos.add("is_favorite");
        }
        if (sdkInt >= 30) {
            videos.add("is_trashed");
        }
        videoProjection = videos;
    }
}
