/*
 * Bridges SurfaceTexture frame callbacks to a MethodReference; the callback runs on whichever
 * thread the SurfaceTexture delivers on.
 */
package unnamed;

import android.graphics.SurfaceTexture;

/** Passes each frame-available callback of a SurfaceTexture on to its MethodReference. */
public final class FrameListenerAdapter implements SurfaceTexture.OnFrameAvailableListener {
    public final MethodReference callback;

    public FrameListenerAdapter(MethodReference callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The SurfaceTexture itself is not passed on, since the callback takes no argument.
        callback.invoke();
    }
}
