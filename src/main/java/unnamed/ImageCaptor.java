/*
 * Contract for a capture source: requests go in with a callback, a result can be read back, and
 * work can be cancelled or the source released.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public interface ImageCaptor {

    Class getOutputType();

    void release();

    void submitRequest(CaptureRequest request, CaptureCallback callback);

    void cancel();

    CaptureResult getResult();
}
