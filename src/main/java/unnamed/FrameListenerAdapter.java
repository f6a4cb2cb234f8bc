package unnamed;

import android.graphics.SurfaceTexture;

/** Passes each frame-available callback of a SurfaceTexture on to its FrameCallback. */
public final class FrameListenerAdapter implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameCallback callback;

    public FrameListenerAdapter(FrameCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        callback.check();
    }
}
