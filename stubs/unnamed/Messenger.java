package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the Flutter embedding's binary messenger. Method calls pass as objects, not
 * encoded bytes: the handlers set on each channel receive the Dart side's calls, and the app's
 * calls to Dart go to {@link #dart}, which plays the Dart side.
 */
public final class Messenger {
    /** What the Dart side does with a call the app makes on a channel. */
    public interface DartSide {
        void onInvoke(String channel, String method, Object arguments, MethodResult reply);
    }

    public final HashMap<String, MethodCallHandler> handlers = new HashMap<>();
    public DartSide dart;

    public void setMethodCallHandler(String channel, MethodCallHandler handler) {
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    /** Delivers a call from the Dart side; false when nothing handles that channel. */
    public boolean callFromDart(String channel, MethodCall call, MethodResult result) {
        MethodCallHandler handler;
        synchronized (handlers) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(call, result);
        return true;
    }

    public void invokeOnDart(String channel, String method, Object arguments, MethodResult reply) {
        DartSide side = dart;
        if (side != null) {
            side.onInvoke(channel, method, arguments, reply);
        }
    }
}
