package unnamed;

/** Stand-in for a library object holding an error reporter. */
public class ErrorHolder {
    public ErrorSink reporter;
}
