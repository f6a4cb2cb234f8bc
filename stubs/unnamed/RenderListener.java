package unnamed;

/** Stand-in for the Flutter embedding's FlutterUiDisplayListener. */
public interface RenderListener {
    void onFirstFrame();

    void onDisposed();
}
