/*
 * Empty, unlike the real class with its native engine methods.
 */
package io.flutter.embedding.engine;

/** Stand-in for the Flutter embedding's FlutterJNI and its Factory. */
public class FlutterJNI {
    public static class Factory {
    }
}
