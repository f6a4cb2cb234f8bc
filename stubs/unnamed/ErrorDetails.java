package unnamed;

/** Stand-in for a library error event with its tag and details. */
public class ErrorDetails extends ErrorEvent {
    public String tag;
    public Object details;
}
