package com.cloudwebrtc.webrtc.utils;

import unnamed.EventSink;

/** Stand-in for flutter-webrtc's AnyThreadSink: its error step on the main thread. */
public class AnyThreadSink {
    public final EventSink sink;

    public AnyThreadSink(EventSink sink) {
        this.sink = sink;
    }

    public static void postError(AnyThreadSink wrapper, String code, String message, Object details) {
        wrapper.sink.error(code, message, details);
    }
}
