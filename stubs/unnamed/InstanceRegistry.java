package unnamed;

import java.util.IdentityHashMap;

/** Stand-in for Pigeon's InstanceManager: one stable key per instance. */
public final class InstanceRegistry {
    public static final IdentityHashMap<Object, Long> keys = new IdentityHashMap<>();

    public static synchronized long keyOf(Object instance) {
        Long key = keys.get(instance);
        if (key == null) {
            // Keys start at 0; Pigeon's start at 65536.
            key = (long) keys.size();
            keys.put(instance, key);
        }
        return key;
    }
}
