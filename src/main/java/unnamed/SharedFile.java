/*
 * Immutable record of one copied file; ShareWorker subtracts size from the share's remaining byte
 * budget.
 */
package unnamed;

/** A shared file copied into the cache: its display name, where it is, its type and size. */
public final class SharedFile {
    public final String name;
    public final String path;
    public final String mime;
    public final long size;

    public SharedFile(String name, String path, String mime, long size) {
        this.name = name;
        this.path = path;
        this.mime = mime;
        this.size = size;
    }
}
