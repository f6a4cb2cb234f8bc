/*
 * Simulates push delivery by broadcasting a receive intent with string extras, which reaches
 * AppBadgePushReceiver and its executor. It then checks the friend invite notification tagged
 * "ffa-friend-invites", the method names the app sends to Dart, and the friend_invites channel
 * methods. setUp configures owner "NV:42" with sound on, so data addressed to any other owner is
 * ignored. The rules under test are an increasing revision per owner, event ids that are UUIDs and
 * are not reused, and a count that sets the notification number, with zero clearing it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.telsaza.ffa_chat.AppBadgePushReceiver;
import vn.telsaza.ffa_chat.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FriendInvitesTest {
    /**
     * Two valid UUIDs that differ only in their last digit.
     */
    private static final String EVENT_A = "123e4567-e89b-12d3-a456-426614174000";
    private static final String EVENT_B = "123e4567-e89b-12d3-a456-426614174001";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private final List<String> dart = new ArrayList<>();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Replaces the messenger's hook so each call the app sends to Dart is recorded by method
        // name.
        activity.flutterEngine.getDartExecutor().getBinaryMessenger().dart = (channel, method, args, reply) -> dart.add(method);
        assertEquals(true, call("configure", Map.of("owner", "NV:42", "soundEnabled", true)));
    }

    private Object call(String method, Map<String, Object> args) {
        return Reply.call(activity, "ffa.chat/friend_invites", method, args).value;
    }

    private Map<String, Object> invite(String type, String eventId, String owner, int count, long revision) {
        Map<String, Object> data = new HashMap<>();
        data.put("loai", type);
        data.put("su_kien_id", eventId);
        data.put("recipient_owner", owner);
        // Every value is a string, as push data is; push casts each value to String when it copies
        // it into an extra.
        data.put("so_luong_loi_moi", String.valueOf(count));
        data.put("phien_cap_nhat", String.valueOf(revision));
        return data;
    }

    private void push(Map<String, Object> data) throws Exception {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        data.forEach((key, value) -> intent.putExtra(key, (String) value));
        activity.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty task on the receiver's executor is awaited so the receiver's work finishes
        // first; the second idle then shows its notification and Dart calls.
        AppBadgePushReceiver.EXECUTOR.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification shown() {
        for (StatusBarNotification n : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
            if ("ffa-friend-invites".equals(n.getTag())) {
                return n.getNotification();
            }
        }
        return null;
    }

    @Test
    public void pushOpenAndTakePending() throws Exception {
        // Owner "NV:7" is not the configured owner, so nothing is shown and Dart is not told.
        push(invite("LOI_MOI_KET_BAN", EVENT_A, "NV:7", 1, 1));
        assertNull(shown());
        push(invite("LOI_MOI_KET_BAN", EVENT_A, "NV:42", 2, 1));
        // The notification number is the invite count (2), and Dart hears "updated".
        assertEquals(2, shown().number);
        assertEquals(List.of("updated"), dart);

        // Delivering the notification's saved content intent acts as a tap: Dart hears "opened",
        // and takePending hands back the invite data once.
        controller.newIntent(shadowOf(shown().contentIntent).getSavedIntent());
        assertEquals(List.of("updated", "opened"), dart);
        assertEquals(invite("LOI_MOI_KET_BAN", EVENT_A, "NV:42", 2, 1), call("takePending", null));
        assertNull(call("takePending", null));
        assertEquals("NV:42", call("getOwner", null));
    }

    @Test
    public void revisionAndEventIdRules() {
        assertEquals(true, call("present", invite("LOI_MOI_KET_BAN", EVENT_A, "NV:42", 2, 5)));
        // The same event id again, an older revision, or the same revision with another count.
        assertEquals(false, call("present", invite("LOI_MOI_KET_BAN", EVENT_A, "NV:42", 3, 6)));
        assertEquals(false, call("present", invite("LOI_MOI_KET_BAN", EVENT_B, "NV:42", 3, 4)));
        assertEquals(false, call("present", invite("LOI_MOI_KET_BAN", EVENT_B, "NV:42", 3, 5)));
        assertEquals(2, shown().number);
        // Revision 4 is older than the shown revision 5, so syncState refuses it.
        assertEquals(false, call("syncState", Map.of("owner", "NV:42", "count", 1, "revision", 4)));
        // The same revision and count keeps the notification; a zero count clears it.
        assertEquals(true, call("syncState", Map.of("owner", "NV:42", "count", 2, "revision", 5)));
        assertEquals(2, shown().number);
        // A count of 0 at the newer revision 7 is accepted and removes the notification.
        assertEquals(true, call("present", invite("BAN_BE_CAP_NHAT", EVENT_B, "NV:42", 0, 7)));
        assertNull(shown());
        // An event id that is not a UUID is refused even at a newer revision.
        assertEquals(false, call("present", invite("LOI_MOI_KET_BAN", "not-a-uuid", "NV:42", 1, 8)));
        // EVENT_A was already used, so revision 9 does not make it acceptable again.
        assertEquals(false, call("present", invite("LOI_MOI_KET_BAN", EVENT_A, "NV:42", 1, 9)));
    }
}
