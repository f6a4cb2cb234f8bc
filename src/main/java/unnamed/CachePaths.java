/*
 * Places a relative path under the canonical cache root and canonicalises the parent folder. It
 * then walks that folder upward until it reaches the root, so a path escaping through .. or a
 * linked folder throws IllegalArgumentException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/** Resolves a recording path, which must name a file inside the cache directory. */
public final class CachePaths {
    public static File resolve(File cacheDir, String path) throws IOException {
        File root = cacheDir.getCanonicalFile();
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(root, path);
        }
        // The folder is made canonical, the name is kept, so a symbolic link there is left for
        // O_NOFOLLOW to refuse.
        File parent = file.getParentFile();
        String name = file.getName();
        // A path with no parent, or one ending in . or .., has no file name to keep.
        if (parent == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            throw new IllegalArgumentException(path);
        }
        parent = parent.getCanonicalFile();
        // For example, root /data/cache with parent /data/cache/rec stops at the root, while
        // parent /data/other climbs to / and is refused.
        for (File dir = parent; !dir.equals(root); dir = dir.getParentFile()) {
            if (dir.getParentFile() == null) {
                throw new IllegalArgumentException(path);
            }
        }
        return new File(parent, name);
    }
}
