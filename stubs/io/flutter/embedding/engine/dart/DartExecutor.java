package io.flutter.embedding.engine.dart;

import unnamed.Messenger;

/** Stand-in for the Flutter engine's Dart executor. */
public final class DartExecutor {
    private final Messenger binaryMessenger = new Messenger();

    public Messenger getBinaryMessenger() {
        return binaryMessenger;
    }
}
