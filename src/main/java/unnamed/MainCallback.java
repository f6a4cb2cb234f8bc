/*
 * Lets listener holders reach MainActivity state, and kind, fixed at construction, picks the role.
 * isActive reads the pending call id. onPendingInvite posts a message with no arguments to Dart
 * and is skipped while the invite channel is null.
 */
package unnamed;

import vn.telsaza.ffa_chat.MainActivity;

/** A callback into MainActivity; kind selects which. */
public final class MainCallback implements FriendInviteListener {
    public final MainActivity activity;
    public final int kind;

    public MainCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** kind 0: whether the activity is opening a call. */
    public boolean isActive() {
        return activity.pendingCallId != null;
    }

    /**
     * kinds 1 and 2: tells Dart on friendInvitesChannel that an opened invite is waiting for
     * takePending (1, "opened") or that a push updated the invite state (2, "updated").
     */
    @Override
    public void onPendingInvite() {
        MethodChannel channel = activity.friendInvitesChannel;
        if (channel != null) {
            channel.invokeMethod(kind == 1 ? "opened" : "updated", null, null);
        }
    }
}
