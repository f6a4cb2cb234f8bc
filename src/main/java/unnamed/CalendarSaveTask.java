/*
 * Writes a CalendarEvent to the calendar provider. compute builds one ContentValues set and first
 * tries an update limited to the stored id, this key's URI and non-deleted rows. If that fails it
 * inserts, which also needs a calendar_id from writableCalendarId. Both paths return trang_thai
 * da_luu with the event id as a string, and provider failures throw AppointmentException with
 * LICH_HEN_KHONG_THE_MO.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.HashMap;
import java.util.TimeZone;

/**
 * luuLich's work: updates the appointment saved under eventId for this key's URI, or inserts it
 * into the first writable calendar (primary first) when there is none.
 */
public final class CalendarSaveTask implements Computation {
    public final PermissionHelper helper;
    public final Long eventId;
    public final String eventUri;
    public final CalendarEvent plan;

    /** kind is the task's fixed selector from the calling code (2 for saving). */
    public CalendarSaveTask(PermissionHelper helper, Long eventId, String eventUri, CalendarEvent plan, int kind) {
        this.helper = helper;
        this.eventId = eventId;
        this.eventUri = eventUri;
        this.plan = plan;
    }

    @Override
    public Object compute() {
        ContentResolver resolver = helper.activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("title", plan.title);
        values.put("dtstart", plan.beginTime);
        values.put("dtend", plan.endTime);
        // The device's default zone is recorded, while start and end stay absolute epoch
        // milliseconds.
        values.put("eventTimezone", TimeZone.getDefault().getID());
        // customAppUri and customAppPackage tag the row, so later reads and updates can find it by
        // URI.
        values.put("customAppUri", eventUri);
        values.put("customAppPackage", helper.activity.getPackageName());
        long id;
        // If the stored event was deleted or carries another URI, the update changes zero rows and
        // a new event is inserted. The returned id can then differ from eventId.
        if (eventId != null && resolver.update(CalendarContract.Events.CONTENT_URI, values, "_id = ? AND customAppUri = ? AND deleted = 0",
                new String[]{eventId.toString(), eventUri}) > 0) {
            id = eventId;
        } else {
            // calendar_id is added only for inserts, so an update leaves the event in its current
            // calendar.
            values.put("calendar_id", writableCalendarId(resolver));
            Uri inserted = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (inserted == null) {
                throw new AppointmentException("LICH_HEN_KHONG_THE_MO", "Chưa lưu được lịch hẹn.");
            }
            // The new row's id is the numeric last path segment of the URI the insert returns.
            id = ContentUris.parseId(inserted);
        }
        HashMap map = new HashMap();
        map.put("trang_thai", "da_luu");
        map.put("ma_su_kien", String.valueOf(id));
        return map;
    }

    private static long writableCalendarId(ContentResolver resolver) {
        // Writing events needs contributor access or higher, and hidden calendars are skipped.
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{"_id"},
                "visible = 1 AND calendar_access_level >= ?", new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)},
                "isPrimary DESC, _id ASC");
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new AppointmentException("LICH_HEN_KHONG_THE_MO", "Thiết bị chưa có lịch để lưu lịch hẹn.");
            }
            return cursor.getLong(0);
        } finally {
            // The null check is needed because finally also runs when the query returned no
            // cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
