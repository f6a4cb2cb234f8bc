package unnamed;

/** Stand-in for a Flutter plugin's Pigeon FlutterError: a code and message for the Dart side. */
public class ErrorWithPayload extends RuntimeException {
    public final String type;
    public final String message;

    public ErrorWithPayload(String type, String message) {
        super(message);
        this.type = type;
        this.message = message;
    }
}
