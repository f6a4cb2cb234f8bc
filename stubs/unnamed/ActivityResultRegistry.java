package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/** Stand-in for AndroidX activity's ActivityResultRegistry: the live callbacks, the parsed and the pending results by key. */
public class ActivityResultRegistry {
    public final HashMap keyToCallback = new HashMap();
    public final HashMap parsedPendingResults = new HashMap();
    public final Bundle pendingResults = new Bundle();

    /** Unregisters key: its callback and any results kept for it. */
    public void unregister(String key) {
        // AndroidX also frees the key's request code and lifecycle observers.
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
