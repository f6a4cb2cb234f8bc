/*
 * Runs one camera session whose frames are drawn, together with a decoded JPEG bitmap, through an
 * EglFrameRenderer into a Flutter surface. openCamera picks a front or back camera and a preview
 * size near 1280x720, builds the renderer and opens the device on the camera handler. frame draws
 * each frame and answers the pending result with the texture id on the first successful draw.
 * stopRecording finishes the active RecordingSession and returns the saved path, while
 * closeWithError tears everything down once. The pending result and the two timeout tasks are
 * shared state that each of these paths clears as it finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.system.Os;
import android.util.Size;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

import java.io.File;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.Result;
import kotlin.Unit;

public final class CameraRecorder {
    public EglFrameRenderer renderer;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public RecordingSession recording;
    /**
     * Path of the most recently saved video; stopRecording keeps the previous value when a new
     * recording is discarded.
     */
    public String lastVideoPath;
    /**
     * Set once by closeWithError and never reset; frame and closeWithError both return early once
     * it is set.
     */
    public boolean closed;
    public final CameraEffectPlugin plugin;
    public final TextureRegistry.SurfaceProducer surfaceProducer;
    /**
     * Holds the caller's result until it is answered exactly once, either by the first successful
     * frame or by closeWithError; it is null afterwards.
     */
    public MethodResult pendingResult;
    /**
     * Posted on the camera handler 5000 ms ahead when the camera opens; removed when the first
     * frame answers the result or on close.
     */
    public final RecorderTask openTimeout;
    /**
     * Removed from the camera handler when recording stops or the recorder closes.
     */
    public final RecorderTask recordingTimeout;

    public CameraRecorder(CameraEffectPlugin plugin, TextureRegistry.SurfaceProducer surfaceProducer, MethodResult pendingResult) {
        this.plugin = plugin;
        this.surfaceProducer = surfaceProducer;
        this.pendingResult = pendingResult;
        this.openTimeout = new RecorderTask(this, 0);
        this.recordingTimeout = new RecorderTask(this, 1);
    }

    /**
     * Runs at most once because of the closed flag. The timeouts are removed before the result is
     * failed, so neither can run afterwards. An active recording is released with its file
     * deleted. Then session, device and renderer are closed, each in its own try so that one
     * failure does not skip the rest.
     */
    public final void closeWithError(String error, String message) {
        if (this.closed) {
            return;
        }
        this.closed = true;
        CameraEffectPlugin plugin = this.plugin;
        plugin.cameraHandler.removeCallbacks(this.openTimeout);

        MethodResult result = this.pendingResult;
        if (result != null) {
            result.error(error, message, null);
        }
        this.pendingResult = null;
        plugin.cameraHandler.removeCallbacks(this.recordingTimeout);
        RecordingSession recording = this.recording;
        if (recording != null) {
            this.recording = null;
            this.releaseRecording(recording, false, true);
        }
        try {
            CameraCaptureSession session = this.captureSession;
            if (session != null) {
                session.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            CameraDevice camera = this.cameraDevice;
            if (camera != null) {
                camera.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            EglFrameRenderer renderer = this.renderer;
            if (renderer != null) {
                renderer.close();
            }
        } catch (Throwable ignored) {
        }
        this.renderer = null;
        // Posts a final task on the main handler, then detaches from the plugin only if the plugin
        // still points at this recorder, so a newer recorder is left in place.
        plugin.mainHandler.post(new RecorderTask(this, 2));
        if (plugin.cameraRecorder == this) {
            plugin.cameraRecorder = null;
        }
    }

    /**
     * Frees a session's EGL surface (only when stopRenderer is true), its MediaRecorder, input
     * Surface and file descriptor, each step ignoring its own failure; the file is deleted unless
     * keepFile is true.
     */
    public final void releaseRecording(RecordingSession session, boolean keepFile, boolean stopRenderer) {
        if (stopRenderer) {
            try {
                EglFrameRenderer renderer = this.renderer;
                if (renderer != null) {
                    renderer.destroyEglSurface((EGLSurface) session.eglSurface);
                }
            } catch (Throwable ignored) {
            }
        }
        try {
            ((MediaRecorder) session.mediaRecorder).release();
        } catch (Throwable ignored) {
        }
        try {
            ((Surface) session.surface).release();
        } catch (Throwable ignored) {
        }
        try {
            Os.close((FileDescriptor) session.fileDescriptor);
        } catch (Throwable ignored) {
        }
        if (!keepFile) {
            ((File) session.file).delete();
        }
    }

    /**
     * Runs on the camera thread for each camera frame. The first frame drawn on the preview
     * answers open with the texture id; a failed draw closes the recorder.
     */
    public final void frame() {
        EglFrameRenderer renderer = this.renderer;
        if (this.closed || renderer == null) {
            return;
        }
        try {
            MethodResult result = this.pendingResult;
            // The pending result is cleared before success is called, so later frames and
            // closeWithError cannot answer it a second time.
            if (renderer.renderFrame(this.recording) && result != null) {
                this.pendingResult = null;
                this.plugin.cameraHandler.removeCallbacks(this.openTimeout);
                result.success(this.surfaceProducer.getId());
            }
        } catch (Throwable error) {
            this.reportUnavailable();
        }
    }

    public final void reportUnavailable() {
        this.closeWithError("CAMERA_FAILED", "Chưa mở được camera hoặc hiệu ứng quay.");
    }

    /**
     * With no active recording, this returns the last saved path unchanged, which is null if
     * nothing was ever saved.
     */
    public final String stopRecording() {
        RecordingSession session = this.recording;
        if (session == null) {
            return this.lastVideoPath;
        }
        File file = (File) session.file;
        // The timeout is cancelled and the field cleared before stopping, so neither the timeout
        // nor closeWithError sees this session again.
        this.plugin.cameraHandler.removeCallbacks(this.recordingTimeout);
        this.recording = null;
        try {
            EglFrameRenderer renderer = this.renderer;
            if (renderer != null) {
                renderer.destroyEglSurface((EGLSurface) session.eglSurface);
            }
        } catch (Throwable ignored) {
        }
        Object stopResult;
        try {
            ((MediaRecorder) session.mediaRecorder).stop();
            stopResult = Unit.INSTANCE;
        } catch (Throwable error) {
            stopResult = new Result.Failure(error);
        }
        // A recording counts as saved only if stop succeeded, at least one frame was counted and
        // the file is non-empty; otherwise the file is deleted and the previous path is returned.
        boolean saved = !(stopResult instanceof Result.Failure) && session.frameCount > 0 && file.length() > 0L;
        // stopRenderer is false because the EGL surface was already destroyed above.
        this.releaseRecording(session, saved, false);
        if (saved) {
            this.lastVideoPath = file.getPath();
        }
        return this.lastVideoPath;
    }

    /**
     * Uses the first camera whose lens faces the requested way; every branch returns on that
     * camera, so later matches are never tried. If no camera matches, NoSuchElementException is
     * thrown.
     */
    public final void openCamera(byte[] bytes, boolean frontFacing) throws CameraAccessException {
        CameraEffectPlugin plugin = this.plugin;
        Handler cameraHandler = plugin.cameraHandler;
        CameraManager cameraManager = plugin.context.getSystemService(CameraManager.class);
        // LENS_FACING_FRONT is 0, LENS_FACING_BACK is 1
        int lensFacing = !frontFacing ? 1 : 0;
        String[] cameraIdList = cameraManager.getCameraIdList();
        for (String cameraId : cameraIdList) {
            Integer facing = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
            if (facing == null || facing.intValue() != lensFacing) {
                continue;
            }
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] outputSizes;
            if (map != null) {
                outputSizes = map.getOutputSizes(SurfaceTexture.class);
            } else {
                outputSizes = null;
            }
            if (outputSizes == null) {
                outputSizes = new Size[0];
            }
            ArrayList<Size> candidates = new ArrayList<>();
            for (Size outputSize : outputSizes) {
                // Only sizes whose longer side is at most 1920 are considered.
                if (Math.max(outputSize.getWidth(), outputSize.getHeight()) <= 1920) {
                    candidates.add(outputSize);
                }
            }
            // Pick the first size closest to 1280x720, in either orientation
            Size size = null;
            int bestDistance = 0;
            for (Size candidate : candidates) {
                // The longer side is compared with 1280 and the shorter with 720, so rotated sizes
                // score alike: 1920x1080 scores 640+360=1000, 1280x960 scores 240. The strict
                // comparison keeps the first of equal scores.
                int distance = Math.abs(Math.max(candidate.getWidth(), candidate.getHeight()) - 1280)
                        + Math.abs(Math.min(candidate.getWidth(), candidate.getHeight()) - 720);
                if (size == null || bestDistance > distance) {
                    size = candidate;
                    bestDistance = distance;
                }
            }
            if (size == null) {
                Failures.illegalState("No supported camera surface");
                return;
            }
            Integer sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // A missing sensor orientation is treated as 0 degrees.
            int orientation = sensorOrientation != null ? sensorOrientation.intValue() : 0;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first decode reads only dimensions and MIME type; the image must be JPEG with
            // each side from 1 to 4096, otherwise the failed-requirement path below is taken.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (ObjectsUtil.areEqual(options.outMimeType, "image/jpeg")) {
                int outWidth = options.outWidth;
                if (1 <= outWidth && outWidth < 4097) {
                    int outHeight = options.outHeight;
                    if (1 <= outHeight && outHeight < 4097) {
                        options.inJustDecodeBounds = false;
                        // Images with a side over 1440 are decoded at half size; for example
                        // 3000x2000 becomes 1500x1000.
                        if (Math.max(outWidth, outHeight) > 1440) {
                            options.inSampleSize = 2;
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        if (bitmap == null) {
                            Failures.illegalState("Required value was null.");
                            return;
                        }
                        try {
                            MethodReference frameCallback = new MethodReference(0, this, CameraRecorder.class, "frame", "frame()V", 0, 0, 0);
                            this.renderer = new EglFrameRenderer(bitmap, size.getWidth(), size.getHeight(), orientation, frontFacing, cameraHandler, frameCallback);
                        } finally {
                            // The bitmap is recycled whether or not renderer construction
                            // succeeds.
                            bitmap.recycle();
                        }
                        EglFrameRenderer renderer = this.renderer;
                        renderer.setOutputSurface(this.surfaceProducer.getSurface());
                        plugin.mainHandler.post(new IndexedTask(6, this, plugin));
                        // The open timeout is posted before the open request and stays pending
                        // until frame or closeWithError removes it.
                        cameraHandler.postDelayed(this.openTimeout, 5000L);
                        cameraManager.openCamera(cameraId, new CameraOpenCallback(this, plugin), cameraHandler);
                        return;
                    }
                }
            }
            Failures.illegalArgument("Failed requirement.");
            return;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

}
