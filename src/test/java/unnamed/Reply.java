/*
 * Collects the answer to one method call sent into a MainActivity channel as if from Dart: a
 * success value, or an error code with its message, plus a done flag. call() dispatches and
 * returns at once, and await() pumps the main looper for answers that come later.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import vn.telsaza.ffa_chat.MainActivity;

/** A call from Dart on one of MainActivity's channels and the app's answer (an error's code is its value too). */
public final class Reply implements MethodResult {
    /**
     * volatile, so a write from another thread is seen by the polling loop in await.
     */
    public volatile boolean done;
    /**
     * Starts as a marker string, so a missing answer shows in assertions rather than reading as
     * null, which is a valid success value.
     */
    public Object value = "unanswered";
    public String code;
    public String message;

    public void success(Object result) { value = result; done = true; }
    public void error(String errorCode, String text, Object details) { value = code = errorCode; message = text; done = true; }
    public void notImplemented() { value = code = "notImplemented"; done = true; }

    public static Reply call(MainActivity activity, String channel, String method, Object arguments) {
        Reply reply = new Reply();
        // The test fails here if callFromDart returns false.
        assertTrue(activity.flutterEngine.getDartExecutor().getBinaryMessenger().callFromDart(channel, new MethodCall(method, arguments), reply));
        return reply;
    }

    /** Runs the main looper until the app answers, for at most MS milliseconds. */
    public Reply await(long ms) {
        // Each pass runs pending main-looper tasks, then sleeps 5 ms so background work can post
        // its answer; the loop stops on done or at the deadline and never fails by itself, so
        // callers must check the result.
        for (long end = System.currentTimeMillis() + ms; !done && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return this;
    }

    /** Dart's argument map from key, value pairs. */
    public static Map<String, Object> args(Object... pairs) {
        Map<String, Object> args = new HashMap<>();
        // Keys sit at even indices with their values after them; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            args.put((String) pairs[i], pairs[i + 1]);
        }
        return args;
    }
}
