/*
 * Drives the calendar channel on an activity with a content provider registered under the calendar
 * authority. The tests cover opening the insert screen, saving and reading events under a key, the
 * permission request flow, and CalendarEventParser's argument rules. call() waits for each reply,
 * because some methods answer later from the main looper. Tests that need access grant both
 * calendar permissions first; the permission test grants them only after it has asked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.telsaza.ffa_chat.MainActivity;

/** The calendar appointments channel (ffa.chat/calendar) over the stand-in calendar provider. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAppointmentsTest {
    /**
     * A save under KEY.toUpperCase() is later read with KEY itself, so keys are matched without
     * regard to case.
     */
    private static final String KEY = "123e4567-e89b-12d3-a456-426614174000";
    /**
     * Both permissions are granted together and also passed back in the simulated permission
     * result.
     */
    private static final String[] CALENDAR = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
    private MainActivity activity;

    @Before
    public void setUp() {
        // The provider is registered before the activity is built, so calendar queries made by the
        // activity reach it.
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, "com.android.calendar");
        // The chat counts as shown only while the activity has window focus.
        activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
    }

    private Reply call(String method, Map args) {
        // luuLich and docLich answer from the main looper once their task ends on the executor.
        return Reply.call(activity, "ffa.chat/calendar", method, args).await(2000);
    }

    private static Map args(Object... pairs) {
        return Reply.args(pairs);
    }

    @Test
    public void opensSavesAndReadsAppointments() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        // The start time is one day (86,400,000 ms) ahead of now.
        long future = System.currentTimeMillis() + 86400000L;
        assertEquals(Boolean.TRUE, call("xinQuyenLich", null).value);
        // moLich refuses a start of 1000 ms but accepts the future one, and on success it starts
        // an INSERT activity rather than writing the event itself.
        assertEquals("LICH_HEN_KHONG_HOP_LE", call("moLich", args("tieu_de", "Họp", "bat_dau", 1000L)).code);
        assertEquals("da_mo", call("moLich", args("tieu_de", "Họp", "bat_dau", future)).value);
        assertEquals("android.intent.action.INSERT", shadowOf(activity).getNextStartedActivity().getAction());

        // The title is padded with spaces and no end time is given; the read below shows the
        // trimmed title and an end exactly one hour (3,600,000 ms) after the start.
        Map saved = (Map) call("luuLich", args("khoa_su_kien", KEY.toUpperCase(), "tieu_de", " Họp nhóm ", "bat_dau", future)).value;
        assertEquals("da_luu", saved.get("trang_thai"));
        Map read = (Map) call("docLich", args("khoa_su_kien", KEY, "ma_su_kien", saved.get("ma_su_kien"))).value;
        assertEquals("co_lich", read.get("trang_thai"));
        assertEquals("Họp nhóm", read.get("tieu_de"));
        assertEquals(future + 3600000L, read.get("ket_thuc"));

        // Saving again under the same id updates that event.
        Map again = (Map) call("luuLich", args("khoa_su_kien", KEY, "ma_su_kien", saved.get("ma_su_kien"), "tieu_de", "Dời họp", "bat_dau", future)).value;
        assertEquals(saved.get("ma_su_kien"), again.get("ma_su_kien"));
        assertEquals("Dời họp", ((Map) call("docLich", args("khoa_su_kien", KEY, "ma_su_kien", saved.get("ma_su_kien"))).value).get("tieu_de"));
        // Another key does not reach that event.
        String otherKey = "223e4567-e89b-12d3-a456-426614174000";
        assertEquals("khong_tim_thay", ((Map) call("docLich", args("khoa_su_kien", otherKey, "ma_su_kien", saved.get("ma_su_kien"))).value).get("trang_thai"));
    }

    @Test
    public void rejectsBadKeysAndIds() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        // Refused cases: a malformed key, a missing event id, an id of "0", and a numeric id
        // paired with a start of 1000.
        assertEquals("LICH_HEN_KHONG_HOP_LE", call("docLich", args("khoa_su_kien", "abc", "ma_su_kien", "1")).code);
        assertEquals("LICH_HEN_KHONG_HOP_LE", call("docLich", args("khoa_su_kien", KEY)).code);
        assertEquals("LICH_HEN_KHONG_HOP_LE", call("docLich", args("khoa_su_kien", KEY, "ma_su_kien", "0")).code);
        assertEquals("LICH_HEN_KHONG_HOP_LE", call("luuLich", args("khoa_su_kien", KEY, "ma_su_kien", 5, "tieu_de", "Họp", "bat_dau", 1000L)).code);
    }

    @Test
    public void withoutPermissionAsksAndAnswersFromTheResult() throws Exception {
        // Without permission, docLich still succeeds, but with a status of khong_co_quyen instead
        // of an error code.
        Map noAccess = (Map) call("docLich", args("khoa_su_kien", KEY, "ma_su_kien", "1")).value;
        assertEquals("khong_co_quyen", noAccess.get("trang_thai"));

        // This reply stays open until the permission result arrives, and a second request made in
        // the meantime is refused with LICH_HEN_DANG_MO.
        Reply asked = call("xinQuyenLich", null);
        assertEquals(17987, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("LICH_HEN_DANG_MO", call("xinQuyenLich", null).code);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        // The result must carry the same request code, 17987; 0 is
        // PackageManager.PERMISSION_GRANTED for each permission.
        activity.onRequestPermissionsResult(17987, CALENDAR, new int[]{0, 0});
        assertEquals(Boolean.TRUE, asked.value);
    }

    @Test
    public void parserRules() {
        // An Integer start is widened to long, and an explicit end time is kept as given.
        CalendarEvent plan = CalendarEventParser.parse(args("tieu_de", "  Họp ", "bat_dau", 5000, "ket_thuc", 9000L));
        assertEquals("Họp", plan.title);
        assertEquals(5000L, plan.beginTime);
        assertEquals(9000L, plan.endTime);
        assertEquals(5000L + 3600000L, CalendarEventParser.parse(args("tieu_de", "Họp", "bat_dau", 5000L)).endTime);
        assertNull(CalendarEventParser.parse(args("tieu_de", "   ", "bat_dau", 5000L)));
        assertNull(CalendarEventParser.parse(args("tieu_de", "Họp")));
        // A start given as a string is refused even when it holds digits, as are a zero start and
        // an end equal to the start.
        assertNull(CalendarEventParser.parse(args("tieu_de", "Họp", "bat_dau", "5000")));
        assertNull(CalendarEventParser.parse(args("tieu_de", "Họp", "bat_dau", 0L)));
        assertNull(CalendarEventParser.parse(args("tieu_de", "Họp", "bat_dau", 5000L, "ket_thuc", 5000L)));
    }
}
