/*
 * Validates a push data map into a FriendInviteEvent. Every field must be a String and the type
 * one of the two friend push types. Every field must match its pattern before the numbers are
 * converted, and any failure gives null.
 */
package unnamed;

import java.util.Map;

import kotlin.text.StringsKt;

public final class FriendInviteEventParser {
    /**
     * Reads a LOI_MOI_KET_BAN or BAN_BE_CAP_NHAT push. The event id must be a UUID, the owner
     * valid, and the count (int) and revision (long) plain numbers; anything else gives null.
     */
    public static FriendInviteEvent parse(Map data) {
        String type = text(data, "loai");
        String eventId = text(data, "su_kien_id");
        String owner = text(data, "recipient_owner");
        String countText = text(data, "so_luong_loi_moi");
        String revisionText = text(data, "phien_cap_nhat");
        // An unknown type is rejected before any format check runs.
        if (!"LOI_MOI_KET_BAN".equals(type) && !"BAN_BE_CAP_NHAT".equals(type)) {
            return null;
        }
        if (eventId == null || !FriendInviteNotifier.uuidPattern.matches(eventId)
                || owner == null || !FriendInviteUtils.isValidOwner(owner)
                || countText == null || !FriendInviteNotifier.numericIdPattern.matches(countText)
                || revisionText == null || !FriendInviteNotifier.numericIdPattern.matches(revisionText)) {
            return null;
        }
        // The pattern allows 19 digits; a count past int or a revision past long is dropped.
        Integer count = StringsKt.toIntOrNull(countText);
        Long revision = LongParser.parseOrNull(revisionText);
        if (count == null || revision == null) {
            return null;
        }
        return new FriendInviteEvent(type, eventId, owner, count, revision);
    }

    private static String text(Map data, String key) {
        // A value that is not a string, such as a number, counts as missing.
        Object value = data.get(key);
        return value instanceof String ? (String) value : null;
    }
}
