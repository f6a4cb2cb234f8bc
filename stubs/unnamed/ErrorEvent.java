package unnamed;

/** Stand-in for a library error event. */
public class ErrorEvent {
}
