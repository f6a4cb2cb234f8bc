package com.cloudwebrtc.webrtc.utils;

import unnamed.EventSink;

/** Stand-in for flutter-webrtc's AnyThreadResult: its error step on the main thread. */
public class AnyThreadResult {
    public final EventSink result;

    public AnyThreadResult(EventSink result) {
        this.result = result;
    }

    public static void postError(AnyThreadResult wrapper, String code, String message, Object details) {
        wrapper.result.error(code, message, details);
    }
}
