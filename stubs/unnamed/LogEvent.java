/** Stand-in for ML Kit's log event. */
package unnamed;

public final class LogEvent {
    public LogEvent(EventBuilder builder) {
    }
}
