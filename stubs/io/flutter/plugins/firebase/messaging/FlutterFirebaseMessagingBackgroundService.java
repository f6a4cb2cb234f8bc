/** Stand-in for the Flutter Firebase Messaging plugin's background service; no Dart isolate here. */
package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public final class FlutterFirebaseMessagingBackgroundService {
    /**
     * Drops the message, where the plugin queues it for its Dart background handler.
     */
    public static void enqueueMessageProcessing(Context context, Intent intent, boolean highPriority) {
    }
}
