/*
 * Receives the result of setting up a camera capture session. On failure it closes the session and
 * reports the recorder as unavailable. On success it stores the session on the recorder and starts
 * a repeating request that streams frames to the given surface. If the recorder closed while setup
 * was running, it closes the session and does nothing else.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
   public CaptureSessionCallback(
      CameraRecorder owner,
      CameraDevice cameraDevice,
      CameraEffectPlugin plugin,
      Surface surface
   ) {
      this.owner = owner;
      this.cameraDevice = cameraDevice;
      this.plugin = plugin;
      this.surface = surface;
   }

   @Override
   public final void onConfigureFailed(CameraCaptureSession session) {
      session.close();
      this.owner.reportUnavailable();
   }

   @Override
   public final void onConfigured(CameraCaptureSession session) {
      if (this.owner.closed) {
         // The recorder was shut down while the session was being configured.
         session.close();
      } else {
         // Stored before the request is built, so the owner holds the session even if starting the
         // request fails.
         owner.captureSession = session;
         try {
            // In the Android camera API, template 1 is CameraDevice.TEMPLATE_PREVIEW.
            CaptureRequest.Builder builder = this.cameraDevice.createCaptureRequest(1);
            builder.addTarget(this.surface);
            // Capture results are not observed because the callback is null; the plugin's camera
            // handler supplies the thread.
            session.setRepeatingRequest(builder.build(), null, this.plugin.cameraHandler);
         } catch (Exception exception) {
            this.owner.reportUnavailable();
         }
      }
   }

   public final CameraRecorder owner;
   public final CameraDevice cameraDevice;
   public final CameraEffectPlugin plugin;
   public final Surface surface;
}
