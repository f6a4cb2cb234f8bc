/*
 * A value key copied from an InviteIntent together with its extras and headers. equals and
 * hashCode both use all ten fields, so keys built from equal parts can stand in for each other in
 * hash maps and sets.
 */
package unnamed;

import java.util.Objects;

public final class InviteKey {
    public final String event;
    public final InviteExtras extras;
    public final int flags;
    public final InviteHeaders headers;
    public final int id;
    public final String payload;
    public final String type;
    public final String uniqueId;
    public final String userId;
    public final int userIdNumber;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && InviteKey.class == other.getClass()) {
            InviteKey that = (InviteKey)other;

            // type, userId and headers are compared with equals() called on this key's values, so
            // these must be non-null. event, uniqueId and payload may be null on either side.
            return type.equals(that.type) && id == that.id && userId.equals(that.userId) && userIdNumber == that.userIdNumber && flags == that.flags && ObjectsUtil.areEqual(extras, that.extras) && headers.equals(that.headers) && Objects.equals(event, that.event) && Objects.equals(uniqueId, that.uniqueId) && Objects.equals(payload, that.payload);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from 217 and multiplying by 31 at
        // each step. A null event, uniqueId or payload adds 0.
        int result = ((HashSteps.addHash((HashSteps.addHash(217, 31, this.type) + this.id) * 31, 31, this.userId) + this.userIdNumber) * 31 + this.flags) * 31;
        result = (this.extras.hashCode() + result) * 31;
        result = (this.headers.hashCode() + result) * 31;
        result = (result + (this.event != null ? this.event.hashCode() : 0)) * 31;
        result = (result + (this.uniqueId != null ? this.uniqueId.hashCode() : 0)) * 31;
        return result + (this.payload != null ? this.payload.hashCode() : 0);
    }

    public InviteKey(InviteIntent intent, InviteExtras extras, InviteHeaders headers) {
        this.type = intent.type;
        this.id = intent.id;
        this.userId = intent.userId;
        this.userIdNumber = intent.userIdNumber;
        this.event = intent.event;
        this.uniqueId = intent.uniqueId;
        this.flags = intent.flags;
        this.payload = intent.payload;
        this.extras = extras;
        this.headers = headers;
    }
}
