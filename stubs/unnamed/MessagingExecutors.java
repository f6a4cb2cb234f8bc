/** Stand-in for Firebase Messaging's FcmExecutors. */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MessagingExecutors {
    public static ExecutorService create() {
        return Executors.newSingleThreadExecutor();
    }
}
