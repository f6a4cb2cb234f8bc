/*
 * A Computation against the calendar provider. It queries Events by id and this key's custom URI,
 * skipping deleted rows. It returns a channel map with trang_thai co_lich and the fields, or
 * khong_tim_thay when no row matches.
 */
package unnamed;

import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.Collections;
import java.util.HashMap;

/** docLich's work: reads the appointment saved under eventId for this key's URI. */
public final class CalendarReadTask implements Computation {
    public final PermissionHelper helper;
    public final Long eventId;
    public final String eventUri;

    /** kind is the task's fixed selector from the calling code (0 for reading). */
    public CalendarReadTask(PermissionHelper helper, Long eventId, String eventUri, int kind) {
        this.helper = helper;
        this.eventId = eventId;
        this.eventUri = eventUri;
    }

    @Override
    public Object compute() {
        // Matching on customAppUri as well as _id means an id belonging to another key's or app's
        // event is not found.
        Cursor cursor = helper.activity.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"_id", "title", "dtstart", "dtend"}, "_id = ? AND customAppUri = ? AND deleted = 0",
                new String[]{eventId.toString(), eventUri}, null);
        // A null cursor means the provider could not be queried; it is reported with the
        // LICH_HEN_KHONG_THE_MO code.
        if (cursor == null) {
            throw new AppointmentException("LICH_HEN_KHONG_THE_MO", "Chưa đọc được lịch hẹn.");
        }
        try {
            // An appointment deleted in the calendar app is no longer found.
            if (!cursor.moveToFirst()) {
                return Collections.singletonMap("trang_thai", "khong_tim_thay");
            }
            HashMap map = new HashMap();
            map.put("trang_thai", "co_lich");
            // The id goes back as a string, like CalendarSaveTask's, while the times stay as long
            // milliseconds.
            map.put("ma_su_kien", String.valueOf(cursor.getLong(0)));
            map.put("tieu_de", cursor.getString(1));
            map.put("bat_dau", cursor.getLong(2));
            map.put("ket_thuc", cursor.getLong(3));
            return map;
        } finally {
            // Closed in finally, so it is also closed on the early not-found return.
            cursor.close();
        }
    }
}
