package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Glide's LruCache. */
public final class SizeLimitedCache extends LinkedHashMap {
    public final long maxSize;

    public SizeLimitedCache(long maxSize) {
        // Trims by entry count, not Glide's summed item sizes.
        super(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
