/*
 * The parsed appointment that CalendarSaveTask writes as the title, dtstart and dtend columns.
 */
package unnamed;

/** An appointment's title and its start and end in epoch milliseconds. */
public final class CalendarEvent {
    public final String title;
    public final long beginTime;
    public final long endTime;

    public CalendarEvent(String title, long beginTime, long endTime) {
        this.title = title;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
