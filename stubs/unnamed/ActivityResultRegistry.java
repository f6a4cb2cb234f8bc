package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/** Stand-in for AndroidX activity's ActivityResultRegistry: e holds the live callbacks, f the parsed and g the pending results. */
public class ActivityResultRegistry {
    public final HashMap e = new HashMap();
    public final HashMap f = new HashMap();
    public final Bundle g = new Bundle();

    /** Unregisters key: its callback and any results kept for it. */
    public void e(String key) {
        e.remove(key);
        f.remove(key);
        g.remove(key);
    }
}
