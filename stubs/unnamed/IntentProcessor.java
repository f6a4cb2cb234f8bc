/** Stand-in for Firebase Messaging's EnhancedIntentService. */
package unnamed;

import android.content.Intent;

public abstract class IntentProcessor {
    public static int sharedValue;

    public abstract void processIntent(Intent intent);
}
