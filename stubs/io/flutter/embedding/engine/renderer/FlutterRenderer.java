package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

/** Stand-in for the Flutter engine's renderer (its TextureRegistry). */
public class FlutterRenderer implements TextureRegistry {
    public long nextId;

    /** A texture backed by a SurfaceTexture, as the engine would give. */
    public SurfaceProducer createSurfaceProducer(SurfaceLifecycle lifecycle) {
        long id = nextId++;
        SurfaceTexture texture = new SurfaceTexture(false);
        Surface surface = new Surface(texture);
        return new SurfaceProducer() {
            int width = 1;
            int height = 1;

            public Surface getSurface() { return surface; }
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public long getId() { return id; }

            public void setSize(int w, int h) {
                width = w;
                height = h;
                texture.setDefaultBufferSize(w, h);
            }

            public void release() {
                surface.release();
                texture.release();
            }
        };
    }

    /**
     * Empty; the real renderer removes the listener.
     */
    public void removeIsDisplayingFlutterUiListener(unnamed.RenderListener listener) {
    }
}
