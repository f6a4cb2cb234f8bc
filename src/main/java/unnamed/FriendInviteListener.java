/*
 * Callback for pending friend invites, delivered on the main thread.
 */
package unnamed;

/** Told on the main thread when the friend invites have something new for the Dart side. */
public interface FriendInviteListener {
    void onPendingInvite();
}
