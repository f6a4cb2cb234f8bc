package com.hiennv.flutter_callkit_incoming;

/** Stand-in for the callkit plugin's telecom connection; the host has no calls. */
public final class CallkitConnection {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int activeCount() {
            return 0;
        }
    }
}
