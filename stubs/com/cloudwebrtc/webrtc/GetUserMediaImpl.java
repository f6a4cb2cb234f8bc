package com.cloudwebrtc.webrtc;

/** Stand-in for flutter-webrtc's GetUserMediaImpl; a is its permission-result step, which runs the follow-up. */
public class GetUserMediaImpl {
    public static void a(GetUserMediaImpl impl, Integer requestCode, Runnable next) {
        next.run();
    }
}
