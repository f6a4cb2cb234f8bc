package io.flutter.view;

import unnamed.FrameSurface;

/** Stand-in for the Flutter embedding's TextureRegistry. */
public interface TextureRegistry {
    /** A texture the Flutter side shows, fed through a surface. */
    interface SurfaceProducer extends FrameSurface {
    }

    /** Whether the engine may reset a producer's surface while the app is in the background. */
    enum SurfaceLifecycle {
        manual,
        resetInBackground
    }
}
