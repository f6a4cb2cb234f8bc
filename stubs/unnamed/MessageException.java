package unnamed;

/** Stand-in for a library exception carrying only a message. */
public class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
