/*
 * Serves the calendar channel for MainActivity. Calls arrive through a PluginChannelHandler,
 * access needs both calendar permissions, and calendar reads and writes run one at a time on a
 * single background thread. While pendingReply is set, a second task request is refused. release
 * detaches the handler, forgets waiting results and shuts the executor down, so the helper cannot
 * be used again afterwards.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * The calendar appointments channel: asks for the calendar permissions, opens the calendar's
 * insert screen, and saves or reads appointments through CalendarContract on its own thread.
 */
public final class PermissionHelper {
    public static final String[] CALENDAR_PERMISSIONS = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
    /** Appointment keys are lower-case UUIDs; the key names the event as ffa-chat-calendar://event/KEY. */
    public static final PatternMatcher EVENT_KEY_PATTERN = new PatternMatcher("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");

    public final MainActivity activity;
    public final MethodReference canShowUi;
    public final MethodChannel channel;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The xinQuyenLich call waiting for the answer to request 17987. */
    public MethodResult pendingPermissionResult;
    /** The luuLich or docLich call whose task runs on the executor; one at a time. */
    public MethodResult pendingReply;

    public PermissionHelper(MainActivity activity, Messenger messenger, MethodReference canShowUi) {
        this.activity = activity;
        this.canShowUi = canShowUi;
        channel = new MethodChannel(messenger, "ffa.chat/calendar");
        channel.setMethodCallHandler(new PluginChannelHandler(this, 7));
    }

    public boolean hasCalendarAccess() {
        // Both permissions must be granted; one missing is enough to report no access.
        for (String permission : CALENDAR_PERMISSIONS) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Runs task on the executor and answers reply from the main thread (DispatchRunnable2 kinds 6 and 7). */
    public void runWithAccess(MethodResult reply, Computation task) {
        // Missing access answers success with a status map rather than an error.
        if (!hasCalendarAccess()) {
            reply.success(Collections.singletonMap("trang_thai", "khong_co_quyen"));
            return;
        }
        // Only one calendar task at a time; a second call gets the LICH_HEN_DANG_MO error instead
        // of being queued.
        if (pendingReply != null) {
            reply.error("LICH_HEN_DANG_MO", "Đang xử lý lịch hẹn.", null);
            return;
        }
        // Set before handing off, so a call arriving while the task runs finds the helper busy.
        pendingReply = reply;
        executor.execute(new DispatchRunnable2(task, this, reply, 6));
    }

    /** Unhooks the channel; results still on their way are dropped. */
    public void release() {
        channel.setMethodCallHandler(null);
        pendingPermissionResult = null;
        pendingReply = null;
        // shutdown lets an already queued task finish but accepts no new ones.
        executor.shutdown();
    }
}
