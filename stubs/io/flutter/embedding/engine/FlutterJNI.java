package io.flutter.embedding.engine;

/** Stand-in for the Flutter embedding's FlutterJNI; a is its Factory. */
public class FlutterJNI {
    public static class a {
    }
}
