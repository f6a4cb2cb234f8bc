package unnamed;

/** Stand-in for the Flutter embedding's MethodChannel: a named channel on a messenger. */
public final class MethodChannel {
    public final Messenger messenger;
    public final String name;

    public MethodChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.invokeOnDart(name, method, arguments, callback);
    }
}
