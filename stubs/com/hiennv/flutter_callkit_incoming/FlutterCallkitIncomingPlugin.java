/** Stand-in for flutter_callkit_incoming's plugin: custom events go to the Dart side through listener. */
package com.hiennv.flutter_callkit_incoming;

import java.util.Map;
import java.util.function.BiConsumer;

public final class FlutterCallkitIncomingPlugin {
    public static final Companion Companion = new Companion();
    /** The Dart side's event stream; set by the host. */
    public static BiConsumer<String, Map> listener;

    public static final class Companion {
        public void sendEventCustom(String event, Map body) {
            BiConsumer<String, Map> target = listener;
            if (target != null) {
                target.accept(event, body);
            }
        }
    }
}
