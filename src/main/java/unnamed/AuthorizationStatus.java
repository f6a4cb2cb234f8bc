package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthorizationStatus {
    NotDetermined(0),
    Denied(2),
    Authorized(3),
    Limited(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    AuthorizationStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
