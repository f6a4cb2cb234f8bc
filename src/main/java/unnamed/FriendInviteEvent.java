/*
 * Immutable friend-invite push that can be turned back into its string extras. An event read from
 * a push can so be put into an intent and read again under the same keys that the parser and
 * extrasOf use.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** One friend push: its type (loai), event id, owner, invite count and revision. */
public final class FriendInviteEvent {
    public final String type;
    public final String eventId;
    public final String owner;
    public final int count;
    public final long revision;

    public FriendInviteEvent(String type, String eventId, String owner, int count, long revision) {
        this.type = type;
        this.eventId = eventId;
        this.owner = owner;
        this.count = count;
        this.revision = revision;
    }

    /** The push keys with string values, as an intent's extras and the Dart side carry them. */
    public Map toExtras() {
        LinkedHashMap extras = new LinkedHashMap();
        extras.put("loai", type);
        extras.put("su_kien_id", eventId);
        extras.put("recipient_owner", owner);
        // Numbers go out as decimal strings, for example a count of 3 as "3", because the parser
        // accepts only string values.
        extras.put("so_luong_loi_moi", String.valueOf(count));
        extras.put("phien_cap_nhat", String.valueOf(revision));
        return extras;
    }
}
