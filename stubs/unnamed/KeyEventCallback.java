package unnamed;

/** Stand-in for the Flutter embedding's KeyEventChannel.EventResponseHandler. */
public interface KeyEventCallback {
    void onKeyEventHandled(boolean handled);
}
