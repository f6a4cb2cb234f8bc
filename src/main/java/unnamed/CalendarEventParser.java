/*
 * Checks a Dart argument map and builds a CalendarEvent from it. The title is trimmed, and a
 * one-hour end is filled in when none is given.
 */
package unnamed;

import java.util.Map;

/** Reads an appointment from the channel's arguments: tieu_de, bat_dau and ket_thuc (epoch ms). */
public final class CalendarEventParser {
    /** Appointments without an end last one hour. */
    public static final long DEFAULT_DURATION_MS = 3600000L;

    private CalendarEventParser() {
    }

    /** Null when the title is blank or the times are missing, not positive, or end before start. */
    public static CalendarEvent parse(Map map) {
        Object title = map.get("tieu_de");
        Object begin = map.get("bat_dau");
        Object end = map.get("ket_thuc");
        // Any Number is accepted for bat_dau, so a Double from the channel is cut down to a long.
        if (!(title instanceof String) || ((String) title).trim().isEmpty() || !(begin instanceof Number)) {
            return null;
        }
        long beginTime = ((Number) begin).longValue();
        if (beginTime <= 0) {
            return null;
        }
        long endTime;
        // For example, bat_dau 1000 with no ket_thuc gives an end of 3601000.
        if (end == null) {
            endTime = beginTime + DEFAULT_DURATION_MS;
        } else if (end instanceof Number && ((Number) end).longValue() > beginTime) {
            endTime = ((Number) end).longValue();
        } else {
            return null;
        }
        return new CalendarEvent(((String) title).trim(), beginTime, endTime);
    }
}
