package unnamed;

import android.content.ContentValues;
import android.net.Uri;

/**
 * Stand-in for the device's calendar provider (CalendarContract, authority "com.android.calendar"):
 * events and calendars, with one writable local calendar. The start registers it with
 * Robolectric.setupContentProvider(DeviceCalendarProvider.class, "com.android.calendar").
 */
public final class DeviceCalendarProvider extends DeviceTableProvider {
    @Override
    public String[] schema() {
        return new String[]{
                "CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT, dtstart INTEGER,"
                        + " dtend INTEGER, eventTimezone TEXT, customAppUri TEXT, customAppPackage TEXT, deleted INTEGER NOT NULL DEFAULT 0)",
                "CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_displayName TEXT, visible INTEGER,"
                        + " calendar_access_level INTEGER, isPrimary INTEGER)"};
    }

    @Override
    public boolean onCreate() {
        super.onCreate();
        ContentValues calendar = new ContentValues();
        calendar.put("calendar_displayName", "Local");
        calendar.put("visible", 1);
        calendar.put("calendar_access_level", 700);
        calendar.put("isPrimary", 1);
        db.insert("calendars", null, calendar);
        return true;
    }

    @Override
    public String table(Uri uri) {
        // Only the first segment is read, so events/5 names the whole events table, where the
        // device's calendar provider narrows such a URI to row 5.
        String first = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (first.equals("events") || first.equals("calendars")) {
            return first;
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }
}
