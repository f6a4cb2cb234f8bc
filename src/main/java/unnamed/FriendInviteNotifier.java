/*
 * Tracks friend-invite pushes for one stored owner and shows at most one notification for them,
 * with tag "ffa-friend-invites" and id 0. All state sits in the "ffa_friend_invites"
 * SharedPreferences: owner, sound, revision, count, events, pending and notification_event. The
 * methods that change it do their read-modify-write under the static lock and throw
 * IllegalStateException when commit() fails. onPushMessage accepts a push for the stored owner at
 * a revision no older than the stored one, records its event id and may post the notification. A
 * tap reaches onOpenIntent, which saves the event as pending if it still matches, and
 * consumePending hands that id out once.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.hiennv.flutter_callkit_incoming.CallkitConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.telsaza.ffa_chat.MainActivity;

public final class FriendInviteNotifier {
    /**
     * Owner form: "NV:" or "KHACH:" followed by a number of 1 to 19 digits with no leading zero.
     */
    public static final PatternMatcher ownerPattern;
    /**
     * Hex UUID in the 8-4-4-4-12 grouping, either letter case.
     */
    public static final PatternMatcher uuidPattern;
    /**
     * Either 0 alone or 1 to 19 digits with no leading zero.
     */
    public static final PatternMatcher numericIdPattern;
    /**
     * Shared by every instance, since all of them open the same preferences file.
     */
    public static final Object lock;
    public static final List extraKeys;
    /**
     * Weak reference to the last instance built with a listener. onPushMessage posts its badge
     * update to this instance, which may not be the one handling the push, and skips the post when
     * none is set or it has been collected.
     */
    public static WeakReference instance;
    public final SharedPreferences prefs;
    public final NotificationManager notificationManager;
    public final Context appContext;
    public final FriendInviteListener listener;
    public final FriendInviteListener secondaryListener;

    /**
     * An instance with no listener still works on the stored state but is not registered in
     * instance.
     */
    public FriendInviteNotifier(Context context, FriendInviteListener listener, FriendInviteListener secondaryListener) {
        super();
        // Throws NullPointerException for a null context.
        context.getClass();
        this.listener = listener;
        this.secondaryListener = secondaryListener;
        this.appContext = context.getApplicationContext();
        this.prefs = this.appContext.getSharedPreferences("ffa_friend_invites", 0);
        this.notificationManager = this.appContext.getSystemService(NotificationManager.class);
        if ((listener == null) && (secondaryListener == null)) {
            return;
        }
        Object monitor = FriendInviteNotifier.lock;
        synchronized (monitor) {
            FriendInviteNotifier.instance = new WeakReference(this);
        }
    }

    /**
     * Wipes every stored key, owner included, only when expectedOwner equals the valid stored
     * owner. A null argument, or a missing or invalid stored owner, returns false and changes
     * nothing.
     */
    public final boolean clearIfOwner(String expectedOwner) {
        Object monitor = FriendInviteNotifier.lock;
        synchronized (monitor) {
            if (expectedOwner == null || !ObjectsUtil.areEqual(getOwner(), expectedOwner)) {
                return false;
            }
            boolean wiped = this.prefs.edit().clear().commit();
            if (!wiped) {
                throw new IllegalStateException("Check failed.");
            } else {
                this.notificationManager.cancel("ffa-friend-invites", 0);
                return true;
            }
        }
    }

    /**
     * An invalid owner returns false and leaves the state alone. Setting the same owner again only
     * updates sound. A different owner drops revision, count, events and pending state and cancels
     * the notification.
     */
    public final boolean setOwner(String owner, boolean soundEnabled) {
        Object monitor = FriendInviteNotifier.lock;
        synchronized (monitor) {
            if (!FriendInviteUtils.isValidOwner(owner)) {
                return false;
            } else {
                SharedPreferences.Editor editor = this.prefs.edit();
                if (!ObjectsUtil.areEqual(this.getOwner(), owner)) {
                    // SharedPreferences applies clear() before the puts of the same commit, so the
                    // new owner and sound are kept.
                    editor.clear();
                    this.notificationManager.cancel("ffa-friend-invites", 0);
                }
                boolean ownerSaved = editor.putString("owner", owner).putBoolean("sound", soundEnabled).commit();
                if (!ownerSaved) {
                    throw new IllegalStateException("Check failed.");
                } else {
                    return true;
                }
            }
        }
    }

    public final boolean onPushMessage(Map data) {
        // Throws NullPointerException for null data.
        data.getClass();
        Object monitor = FriendInviteNotifier.lock;
        synchronized (monitor) {
            FriendInviteEvent invite = FriendInviteEventParser.parse(data);
            if (invite == null) {
                return false;
            } else if (ObjectsUtil.areEqual(getOwner(), invite.owner)) {
                // A missing revision reads as -1, so a first push with revision 0 or more passes
                // the age check.
                long currentRevision = this.prefs.getLong("revision", -1L);
                if (invite.revision < currentRevision) {
                    return false;
                } else if (invite.revision == currentRevision && invite.count != this.prefs.getInt("count", 0)) {
                    return false;
                } else {
                    String storedEvents = this.prefs.getString("events", "");
                    String eventString = storedEvents == null ? "" : storedEvents;
                    // events holds the seen event ids separated by commas, and empty pieces from
                    // an empty string or stray commas are skipped.
                    Iterable parts = StringUtils.split(eventString, new char[]{','});
                    ArrayList eventIds = new ArrayList();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            eventIds.add(part);
                        }
                    }
                    // An event id already seen returns false and writes nothing.
                    if (eventIds.contains(invite.eventId)) {
                        return false;
                    } else {
                        SharedPreferences.Editor editor = this.prefs.edit().putLong("revision", invite.revision).putInt("count", invite.count);
                        ArrayList all = ArrayLists.plus(invite.eventId, eventIds);
                        int size = all.size();
                        // Only the most recent 128 event ids are remembered.
                        Iterable fitEventIds;
                        if (128 >= size) {
                            fitEventIds = ArrayLists.toList(all);
                        } else {
                            ArrayList tail = new ArrayList(128);
                            // Keeps the last 128 entries of all. With 130 entries, i starts at 2,
                            // so indices 0 and 1 are dropped.
                            int i = size - 128;
                            if (i < size) {
                                for (; i < size; ++i) {
                                    tail.add(all.get(i));
                                }
                            }

                            fitEventIds = tail;
                        }

                        SharedPreferences.Editor eventsEditor = editor.putString("events", ArrayLists.joinToString(fitEventIds, ","));
                        // A newer revision or a zero count ends the earlier notification: pending
                        // and notification_event are removed and the notification is cancelled. A
                        // new event at the same revision and count keeps them.
                        if (invite.revision > currentRevision || invite.count == 0) {
                            eventsEditor.remove("pending").remove("notification_event");
                            this.notificationManager.cancel("ffa-friend-invites", 0);
                        }

                        if (!eventsEditor.commit()) {
                            throw new IllegalStateException("Check failed.");
                        } else {
                            String inviteOwner = invite.owner;
                            // The badge update goes to the registered instance through the main
                            // looper, not to this one, and runs later on the main thread.
                            WeakReference notifierRef = FriendInviteNotifier.instance;
                            if (notifierRef != null) {
                                FriendInviteNotifier notifier = (FriendInviteNotifier)notifierRef.get();
                                if (notifier != null) {
                                    Handler mainHandler = new Handler(Looper.getMainLooper());
                                    CancelTask updateBadge = new CancelTask(27, notifier, inviteOwner);
                                    mainHandler.post(updateBadge);
                                }
                            }

                            // No notification is posted for type "BAN_BE_CAP_NHAT", for a zero
                            // count or when the app's notifications are disabled.
                            if (!invite.type.equals("BAN_BE_CAP_NHAT") && invite.count != 0 && this.notificationManager.areNotificationsEnabled()) {
                                Context context = this.appContext;
                                context.getClass();
                                // Creates the channels again so that ffa_friends_v1 exists before
                                // a notification is built for it.
                                Bootstrap.init(context);
                                Intent openIntent = new Intent(this.appContext, MainActivity.class);
                                openIntent.setAction("vn.telsaza.ffa_chat.OPEN_FRIEND_INVITES");
                                openIntent.setFlags(603979776);
                                // The category carries the event id. Categories count in
                                // Intent.filterEquals, so each event's PendingIntent is kept apart
                                // from that of any other event.
                                openIntent.addCategory("vn.telsaza.ffa_chat.OPEN_FRIEND_INVITES." + invite.eventId);
                                Set extras = invite.toExtras().entrySet();
                                Iterator iterator = extras.iterator();

                                while (iterator.hasNext()) {
                                    Object element = iterator.next();
                                    Map.Entry item = (Map.Entry)element;
                                    // The extras carry the parsed invite, so onOpenIntent can
                                    // parse it again and compare it with the stored state.
                                    openIntent.putExtra((String)item.getKey(), (String)item.getValue());
                                }

                                PendingIntent openPendingIntent = PendingIntent.getActivity(this.appContext, 0, openIntent, 201326592);
                                // Stay silent while the phone is in a call or a CallKit call is active.
                                boolean silenced = true;
                                // With sound off in prefs or "silent" true in the data, silenced
                                // stays true. It also stays true if reading the call state throws.
                                if (this.prefs.getBoolean("sound", true) && !ObjectsUtil.areEqual(data.get("silent"), Boolean.TRUE)) {
                                    try {
                                        AudioManager audioManager = this.appContext.getSystemService(AudioManager.class);
                                        Integer mode = audioManager != null ? audioManager.getMode() : null;
                                        // If audioManager is null, mode stays null and only the
                                        // CallKit connection count, read on API 26 and above, can
                                        // silence the notification.
                                        silenced = mode != null && mode == AudioManager.MODE_IN_CALL || mode != null && mode == AudioManager.MODE_IN_COMMUNICATION || Build.VERSION.SDK_INT >= 26 && CallkitConnection.Companion.activeCount() > 0;
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    silenced = true;
                                }

                                NotificationBuilder builder = new NotificationBuilder(this.appContext, "ffa_friends_v1");
                                builder.notification.icon = 2131492864;
                                builder.contentTitle = NotificationBuilder.limitLength("Lời mời kết bạn FFA");
                                builder.contentText = NotificationBuilder.limitLength("Bạn có lời mời kết bạn mới.");
                                builder.visibility = 0;
                                builder.category = "social";
                                builder.priority = 1;
                                builder.setSound(Uri.parse("android.resource://" + this.appContext.getPackageName() + "/2131558401"));
                                Notification baseNotification = builder.notification;
                                // Same vibration pattern as the ffa_friends_v1 channel created in
                                // Bootstrap.
                                long[] vibratePattern = new long[]{0L, 100L, 70L, 100L};
                                baseNotification.vibrate = vibratePattern;
                                // The badge number shown is the invite count from the push.
                                builder.number = invite.count;
                                builder.setFlag(8, false);
                                builder.silent = silenced;
                                builder.setFlag(16, true);
                                builder.contentIntent = openPendingIntent;
                                Notification notification = builder.build();
                                notification.getClass();
                                // notification_event is stored before notify, so a tap on this
                                // notification passes matchesShownNotification.
                                boolean committed = this.prefs.edit().putString("notification_event", invite.eventId).remove("pending").commit();
                                if (!committed) {
                                    throw new IllegalStateException("Check failed.");
                                }

                                // With a fixed tag and id 0, each post replaces the previous
                                // friend-invite notification.
                                this.notificationManager.notify("ffa-friend-invites", 0, notification);
                            }

                            // true means the push was recorded, whether or not a notification was
                            // shown.
                            return true;
                        }
                    }
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Handles only intents with the open-invites action, and ignores any other intent or a null
     * one.
     */
    public final void onOpenIntent(Intent intent) {
        Object monitor;
        if (ObjectsUtil.areEqual(intent != null ? intent.getAction() : null, "vn.telsaza.ffa_chat.OPEN_FRIEND_INVITES")) {
            Map data = FriendInviteUtils.extrasOf(intent);
            // The extras have already been read into data, so clearing the action and removing the
            // invite extras makes a second call with the same Intent object do nothing.
            intent.setAction(null);
            Iterator keys = extraKeys.iterator();

            while (keys.hasNext()) {
                Object element = keys.next();
                String key = (String)element;
                intent.removeExtra(key);
            }

            monitor = FriendInviteNotifier.lock;
            boolean consumed = false;
            synchronized (monitor) {
                FriendInviteEvent invite = FriendInviteEventParser.parse(data);
                // Only a tap on the notification still shown counts. After a newer revision or
                // count, the tapped extras no longer match and nothing is stored.
                if (invite != null && this.matchesShownNotification(invite)) {
                    boolean committed = this.prefs.edit().putString("pending", invite.eventId).commit();
                    if (!committed) {
                        throw new IllegalStateException("Check failed.");
                    }

                    consumed = true;
                }
            }

            // The listener is called after the lock is released.
            if (consumed && this.listener != null) {
                this.listener.onPendingInvite();
            }
        }
    }

    /**
     * Applies a revision and count for the stored owner without any event. Another owner, a
     * negative value or a revision older than the stored one returns false.
     */
    public final boolean updateRevision(long revision, String owner, int count) {
        Object monitor = FriendInviteNotifier.lock;
        synchronized (monitor) {
            if (!ObjectsUtil.areEqual(this.getOwner(), owner)) {
                return false;
            } else if (count >= 0 && revision >= 0L) {
                long currentRevision = this.prefs.getLong("revision", -1L);
                if (revision < currentRevision) {
                    return false;
                } else {
                    SharedPreferences.Editor editor = this.prefs.edit().putLong("revision", revision).putInt("count", count);
                    // The stored count is read before commit, so the check compares against the
                    // old value. Example with stored revision 5 and count 2: (5, 2) keeps the
                    // notification, (5, 1) and (6, 2) cancel it and drop the pending state, and
                    // any call with count 0 does the same.
                    if (revision > currentRevision || count != this.prefs.getInt("count", 0) || count == 0) {
                        editor.remove("pending").remove("notification_event");
                        this.notificationManager.cancel("ffa-friend-invites", 0);
                    }

                    boolean committed = editor.commit();
                    if (!committed) {
                        throw new IllegalStateException("Check failed.");
                    } else {
                        return true;
                    }
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns the tapped invite's extras at most once. pending is removed before anything else is
     * checked, so a later call returns null even when this call also returned null.
     */
    public final Map consumePending() {
        Object monitor = FriendInviteNotifier.lock;
        synchronized (monitor) {
            String pendingId = this.prefs.getString("pending", null);
            if (pendingId == null) {
                return null;
            } else {
                boolean committed = this.prefs.edit().remove("pending").commit();
                if (!committed) {
                    throw new IllegalStateException("Check failed.");
                } else {
                    String owner = this.getOwner();
                    if (owner == null) {
                        return null;
                    } else {
                        // Rebuilds the invite from the stored owner, count and revision with type
                        // "LOI_MOI_KET_BAN", so it matches only if that state is unchanged since
                        // the tap.
                        FriendInviteEvent invite = new FriendInviteEvent("LOI_MOI_KET_BAN", pendingId, owner, this.prefs.getInt("count", 0), this.prefs.getLong("revision", -1L));
                        return this.matchesShownNotification(invite) ? invite.toExtras() : null;
                    }
                }
            }
        }
    }

    /**
     * The stored owner is checked on every read, and an invalid value counts as no owner.
     */
    public final String getOwner() {
        String owner = this.prefs.getString("owner", null);
        if (owner != null && FriendInviteUtils.isValidOwner(owner)) {
            return owner;
        } else {
            return null;
        }
    }

    /**
     * True only for the stored owner, a positive count, type "LOI_MOI_KET_BAN", the stored
     * revision and count, and the event id saved as notification_event when the notification was
     * posted. Both callers hold the lock while calling this.
     */
    public final boolean matchesShownNotification(FriendInviteEvent invite) {
        if (ObjectsUtil.areEqual(this.getOwner(), invite.owner) && invite.count > 0 && invite.type.equals("LOI_MOI_KET_BAN") && invite.revision == this.prefs.getLong("revision", -1L) && invite.count == this.prefs.getInt("count", 0) && invite.eventId.equals(this.prefs.getString("notification_event", null))) {
            return true;
        } else {
            return false;
        }
    }

    static {
        ownerPattern = new PatternMatcher("^(NV|KHACH):[1-9][0-9]{0,18}$");
        uuidPattern = new PatternMatcher("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
        numericIdPattern = new PatternMatcher("^(0|[1-9][0-9]{0,18})$");
        lock = new Object();
        // These are the intent extras that onOpenIntent removes after reading them.
        extraKeys = ArrayLists.listOf(new String[]{"loai", "su_kien_id", "recipient_owner", "so_luong_loi_moi", "phien_cap_nhat", "duong_mo", "phien_ban"});
    }
}
