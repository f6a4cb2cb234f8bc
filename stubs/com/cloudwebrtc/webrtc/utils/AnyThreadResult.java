/*
 * Reports errors synchronously here; flutter-webrtc posts them to the main thread.
 */
package com.cloudwebrtc.webrtc.utils;

import unnamed.MethodResult;

/** Stand-in for flutter-webrtc's AnyThreadResult: its error step on the main thread. */
public class AnyThreadResult {
    public final MethodResult result;

    public AnyThreadResult(MethodResult result) {
        this.result = result;
    }

    public static void postError(AnyThreadResult wrapper, String code, String message, Object details) {
        wrapper.result.error(code, message, details);
    }
}
