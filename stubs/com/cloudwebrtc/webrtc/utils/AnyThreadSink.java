/*
 * Reports errors synchronously here; flutter-webrtc posts them to the main thread.
 */
package com.cloudwebrtc.webrtc.utils;

import unnamed.MethodResult;

/** Stand-in for flutter-webrtc's AnyThreadSink: its error step on the main thread. */
public class AnyThreadSink {
    public final MethodResult sink;

    public AnyThreadSink(MethodResult sink) {
        this.sink = sink;
    }

    public static void postError(AnyThreadSink wrapper, String code, String message, Object details) {
        wrapper.sink.error(code, message, details);
    }
}
