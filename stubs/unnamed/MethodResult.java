package unnamed;

/**
 * Stand-in for the Flutter embedding's method-call result (MethodChannel.Result): the one reply
 * a handler gives to a call from the Dart side.
 */
public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
