/*
 * Runs next at once; impl and requestCode are ignored.
 */
package com.cloudwebrtc.webrtc;

/** Stand-in for flutter-webrtc's GetUserMediaImpl: its permission-result step, which runs the follow-up. */
public class GetUserMediaImpl {
    public static void continueAfterPermission(GetUserMediaImpl impl, Integer requestCode, Runnable next) {
        next.run();
    }
}
