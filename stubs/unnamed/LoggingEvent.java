package unnamed;

/** Stand-in for SLF4J's LoggingEvent. */
public interface LoggingEvent {
}
