/*
 * A checked exception that carries only a message; ShareWorker passes that message on unchanged.
 */
package unnamed;

/** A share refused by one of InboundShare's checks; its message is shown to the user. */
public final class ShareException extends Exception {
    public ShareException(String message) {
        super(message);
    }
}
