/** Stand-in for ML Kit's logging sink interface. */
package unnamed;

public interface EventLogger {
    void log(LogRecord record);
}
