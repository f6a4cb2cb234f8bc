/*
 * Maps a file to a lookup key by its extension in root-locale lower case, so photo.JPG and
 * photo.jpg share jpg.
 */
package unnamed;

import java.io.File;
import java.util.Locale;

import kotlin.io.FilesKt;

/** The key a file's recorded type is kept under: its extension, lower-cased. */
public final class FileKeys {
    public static String keyOf(File file) {
        return FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
    }
}
