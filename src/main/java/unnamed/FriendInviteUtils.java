/*
 * Shared validation and intent helpers for friend invites.
 */
package unnamed;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

/** Checks and readers for the friend-invite arguments. */
public final class FriendInviteUtils {
    /** "NV:42" or "KHACH:7" whose number fits a long. */
    public static boolean isValidOwner(String owner) {
        return FriendInviteNotifier.ownerPattern.matches(owner)
                && LongParser.parseOrNull(StringUtils.substringAfter(owner, ':')) != null;
    }

    /** The invite extras an opened intent carries, by their push keys. */
    public static Map extrasOf(Intent intent) {
        LinkedHashMap data = new LinkedHashMap();
        for (Object key : FriendInviteNotifier.extraKeys) {
            // Missing extras are skipped, so the map holds only the keys the intent carries.
            String value = intent.getStringExtra((String) key);
            if (value != null) {
                data.put(key, value);
            }
        }
        return data;
    }

    /** An Integer or Long from 0 to max, else null. */
    public static Long boundedLong(long max, Object value) {
        if (!(value instanceof Integer) && !(value instanceof Long)) {
            return null;
        }
        long number = ((Number) value).longValue();
        // Example: with max 100, Integer 42 gives 42, while -1, 101, a Double or a String give
        // null.
        return number >= 0L && number <= max ? number : null;
    }
}
