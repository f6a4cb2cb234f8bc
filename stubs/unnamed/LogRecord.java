/** Stand-in for ML Kit's log record (its details and event builders). */
package unnamed;

public final class LogRecord {
    public Object detailsBuilder;
    public Object eventBuilder;
}
