/*
 * Exercises the app badge channel on a Robolectric-built activity. badge() sends one method call
 * and returns its Reply; push() delivers a badge broadcast and lets the receiver's work finish;
 * shownCount() reads the notification that results. The tests check three rules: the count follows
 * only the stored owner, malformed push counts leave the badge as it was, and a zero count or a
 * clear removes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.telsaza.ffa_chat.AppBadgePushReceiver;
import vn.telsaza.ffa_chat.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppBadgeTest {
    /**
     * A fresh activity is built before each test by setUp.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Arguments go in as alternating names and values; for example, ("owner", "NV:42", "count", 5)
     * becomes owner→NV:42 and count→5.
     */
    private Reply badge(String method, Object... pairs) {
        return Reply.call(activity, "ffa.chat/app_badge", method, Reply.args(pairs));
    }

    /**
     * Counts are passed as strings, the same form the broadcast extras carry.
     */
    private void push(String owner, String count) throws Exception {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("loai", "BADGE_CAP_NHAT").putExtra("badge_owner", owner).putExtra("badge_count", count);
        activity.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Waiting on an empty task submitted to the receiver's executor after the broadcast gives
        // queued badge work a chance to run, and the second idle then runs anything that work
        // posted back to the main thread.
        AppBadgePushReceiver.EXECUTOR.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown badge number, or null when no badge is shown. */
    private Integer shownCount() {
        // The badge is found by its tag among active notifications, so no matching notification
        // means no badge.
        for (StatusBarNotification n : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
            if ("ffa-unread".equals(n.getTag())) {
                return n.getNotification().number;
            }
        }
        return null;
    }

    @Test
    public void ownerCountAndPushRules() throws Exception {
        assertEquals(true, badge("setOwner", "owner", "NV:42").value);
        assertEquals("NV:42", badge("getOwner").value);
        assertEquals(true, badge("setCount", "owner", "NV:42", "count", 5).value);
        assertEquals(Integer.valueOf(5), shownCount());
        // A count for an owner other than the stored one is refused with false and leaves the
        // shown 5 alone.
        assertEquals(false, badge("setCount", "owner", "NV:43", "count", 9).value);
        push("NV:42", "4");
        // Leading zeros, signs and a count past int are ignored; another owner changes nothing.
        for (String count : new String[] {"007", "-1", "", "4294967296"}) {
            push("NV:42", count);
        }
        push("NV:7", "8");
        // Only the push of "4" for the stored owner took effect.
        assertEquals(Integer.valueOf(4), shownCount());
        push("NV:42", "0");
        assertNull(shownCount());
    }

    @Test
    public void ownerAndCountArguments() {
        // Refused owners: an unknown prefix, a leading zero, zero itself, and a number past the
        // range of long.
        for (String owner : new String[] {"ADMIN:1", "NV:042", "NV:0", "NV:9999999999999999999"}) {
            assertEquals(owner, "INVALID_BADGE_OWNER", badge("setOwner", "owner", owner).code);
        }
        // A clear with no owner argument is an argument error, not a false.
        assertEquals("INVALID_BADGE_OWNER", badge("clear").code);
        badge("setOwner", "owner", "KHACH:7");
        assertEquals("INVALID_BADGE_COUNT", badge("setCount", "owner", "KHACH:7", "count", -1).code);
        // 2147483648 is Integer.MAX_VALUE + 1, so the count must fit in an int.
        assertEquals("INVALID_BADGE_COUNT", badge("setCount", "owner", "KHACH:7", "count", 2147483648L).code);
        assertEquals(true, badge("setCount", "owner", "KHACH:7", "count", 2).value);
        assertEquals(false, badge("clear", "owner", "NV:42").value);
        // Clearing with the stored owner removes the badge and also forgets the owner, as the null
        // from getOwner shows.
        assertEquals(true, badge("clear", "owner", "KHACH:7").value);
        assertNull(shownCount());
        assertNull(badge("getOwner").value);
    }
}
