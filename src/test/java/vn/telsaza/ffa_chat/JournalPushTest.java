/*
 * Robolectric tests of MainActivity's journal push channel and its badge owner rules. Setup stores
 * NV:42 as the badge owner through app_badge and installs a hook that records each message the
 * host sends to Dart as "channel method". A valid present posts a notification tagged
 * journal:<loai>:<bai_id>. Handing its content intent back to the activity sends opened to Dart
 * and leaves a payload that takePending returns once. Invalid present calls show nothing, and
 * resolveBadgeOwner is checked directly.
 */
package vn.telsaza.ffa_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.Reply;

@RunWith(RobolectricTestRunner.class)
public class JournalPushTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private final List<String> dart = new ArrayList<>();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Each outgoing message is kept as "channel method", e.g. "ffa.chat/journal_push opened";
        // its arguments and reply are dropped.
        activity.flutterEngine.getDartExecutor().getBinaryMessenger().dart = (channel, method, args, reply) -> dart.add(channel + " " + method);
        // present accepts a recipient only if it resolves to this stored owner, as the NV:7 call
        // in the invalid-argument test shows.
        call("ffa.chat/app_badge", "setOwner", "owner", "NV:42");
    }

    private Object call(String channel, String method, Object... pairs) {
        // The pairs alternate key and value, as every caller passes them; value is what the
        // channel answered.
        return Reply.call(activity, channel, method, Reply.args(pairs)).value;
    }

    private Object present(String baiId, String owner, String employeeId, String loai) {
        return call("ffa.chat/journal_push", "present", "bai_id", baiId, "recipient_owner", owner, "employee_id", employeeId, "loai", loai);
    }

    private List<StatusBarNotification> shown() {
        List<StatusBarNotification> journal = new ArrayList<>();
        for (StatusBarNotification n : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
            if (n.getTag().startsWith("journal:")) {
                journal.add(n);
            }
        }
        return journal;
    }

    @Test
    public void presentOpenAndTakePending() {
        // With no owner given, employee id 42 resolves to NV:42, the stored owner, so the
        // notification is shown even though present answers null.
        assertNull(present("77", null, "42", "NHAT_KY_MOI"));
        List<StatusBarNotification> journal = shown();
        assertEquals(1, journal.size());
        assertEquals("journal:NHAT_KY_MOI:77", journal.get(0).getTag());

        // Handing the notification's saved content intent to the running activity as a new intent
        // acts as the user's tap.
        controller.newIntent(shadowOf(journal.get(0).getNotification().contentIntent).getSavedIntent());
        assertEquals(List.of("ffa.chat/journal_push opened"), dart);
        Map<?, ?> args = (Map<?, ?>) call("ffa.chat/journal_push", "takePending");
        // The payload carries the resolved owner NV:42 rather than the null that was passed, and
        // it has no employee_id.
        assertEquals(Map.of("loai", "NHAT_KY_MOI", "bai_id", "77", "recipient_owner", "NV:42"), args);
        // takePending clears what it returns, so a second call finds nothing.
        assertNull(call("ffa.chat/journal_push", "takePending"));
    }

    @Test
    public void presentShowsNothingForInvalidArguments() {
        // Each call breaks one rule: an owner other than the stored NV:42, bai_id 0, a negative
        // bai_id, or a loai that present rejects.
        assertNull(present("77", "NV:7", null, "NHAT_KY_MOI"));
        assertNull(present("0", "NV:42", null, "NHAT_KY_MOI"));
        assertNull(present("-5", "NV:42", null, "NHAT_KY_TUONG_TAC"));
        assertNull(present("77", "NV:42", null, "BADGE_CAP_NHAT"));
        assertEquals(0, shown().size());
    }

    @Test
    public void resolveBadgeOwnerRules() {
        assertEquals("NV:42", activity.resolveBadgeOwner("NV:42", null));
        assertEquals("NV:42", activity.resolveBadgeOwner(null, "42"));
        // A passed owner never falls back to the employee id.
        assertNull(activity.resolveBadgeOwner("NV:7", "42"));
        assertNull(activity.resolveBadgeOwner("NV:042", null));
        assertNull(activity.resolveBadgeOwner(null, "0"));
        assertNull(activity.resolveBadgeOwner(null, "x42"));
        // The number must fit a long even when that owner is the stored one.
        String huge = "NV:99999999999999999999";
        // Twenty nines is above Long.MAX_VALUE, 9223372036854775807, which has 19 digits, so the
        // owner is refused even though it is the stored one.
        activity.getSharedPreferences("ffa_app_badge", 0).edit().putString("owner", huge).commit();
        assertNull(activity.resolveBadgeOwner(huge, null));
    }
}
