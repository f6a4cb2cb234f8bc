package io.flutter.embedding.engine.dart;

import unnamed.Messenger;

/** Stand-in for the Flutter engine's Dart executor; n0 is its binary messenger. */
public final class DartExecutor {
    public final Messenger n0 = new Messenger();
}
