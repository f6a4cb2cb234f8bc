/** Stand-in for the Flutter Firebase Messaging plugin's receiver (its notifications map). */
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

public final class FlutterFirebaseMessagingReceiver {
    public static final HashMap a = new HashMap();
}
