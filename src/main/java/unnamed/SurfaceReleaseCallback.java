package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** Callback to clean up Surface once the frame returned. */
public final class SurfaceReleaseCallback implements ValueConsumer {
  public final SurfaceRenderer renderer;
  public final SurfaceSession session;
  public final SurfaceTexture frameTexture;
  public final Surface surface;

  public SurfaceReleaseCallback(
      SurfaceRenderer renderer, SurfaceSession session, SurfaceTexture frameTexture, Surface surface) {
    this.renderer = renderer;
    this.session = session;
    this.frameTexture = frameTexture;
    this.surface = surface;
  }

  @Override
  public final void accept(Object result) {
    FrameResult frameResult = (FrameResult) result;
    // Listener and pending surface are cleared together under the session lock, so other holders
    // of the lock never see only one of them cleared.
    synchronized (session.lock) {
      session.listener = null;
      session.pendingSurface = null;
    }

    // Ensure that no more frames will get dispatched to the surface
    frameTexture.setOnFrameAvailableListener(null);
    // Ensure that the frame and surface are cleaned up
    frameTexture.release();
    surface.release();

    // The count drops only after the surface is released, so releaseIfIdle sees the updated count.
    renderer.activeSurfaces--;
    renderer.releaseIfIdle();
  }
}
