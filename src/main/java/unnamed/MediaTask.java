/*
 * Carries a target and three arguments in one Runnable, and run switches on kind to pick both
 * their types and the work. The work is one of: passing an error to a result object, forwarding a
 * camera capture callback, collecting contact phone numbers, starting a video export, prewarming
 * audio recording or starting a camera recording. Each kind casts its arguments to fixed types, so
 * a task has to be built with the kind that matches them. The longer kinds report back through a
 * handler post or a MethodResult instead of returning a value.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaRecorder;
import android.opengl.EGLSurface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.view.Surface;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;

import java.io.File;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Result;

import org.webrtc.audio.AudioProcessingOptions;
import org.webrtc.audio.JavaAudioDeviceModule;

import vn.telsaza.ffa_chat.MainActivity;

public final class MediaTask implements Runnable {
    /**
     * Values 0 to 10 have their own cases, and any other value treats target as a MethodResult and
     * reports an error on it.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public MediaTask(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        Object target = this.target;
        // Used only in case 7, where it stays null unless the caught exception is an
        // ExportException.
        ExportException exportException = null;
        switch (i) {
            // Cases 0 and 1 hand the code, message and details to static postError helpers, which
            // then report the error.
            case 0:
                AnyThreadResult.postError((AnyThreadResult) target, (String) first, (String) second, third);
                return;
            case 1:
                AnyThreadSink.postError((AnyThreadSink) target, (String) first, (String) second, third);
                return;
            case 2:
                // Cases 2 and 3 call the wrapped camera callback on whichever thread runs this
                // task.
                CaptureCallbackWrapper captureListener = (CaptureCallbackWrapper) target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) first;
                CaptureRequest captureRequest = (CaptureRequest) second;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) third;
                captureListener.callback.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            case 3:
                CaptureCallbackWrapper failedCaptureListener = (CaptureCallbackWrapper) target;
                CameraCaptureSession failedSession = (CameraCaptureSession) first;
                CaptureRequest failedCaptureRequest = (CaptureRequest) second;
                CaptureFailure captureFailure = (CaptureFailure) third;
                failedCaptureListener.callback.onCaptureFailed(failedSession, failedCaptureRequest, captureFailure);
                return;
            case 4:
                // Cases 4, 6 and 10 all do the same thing: they report an error on the result held
                // by a ScanRequest.
                ScanRequest resultHolder = (ScanRequest) target;
                resultHolder.result.error((String) first, (String) second, third);
                return;
            case 5:
                // Case 5 reads phone numbers ordered by _id and keeps distinct, non-empty ones of
                // at most 64 characters. The read stops on cancellation, after 20000 rows, or when
                // a new number arrives with 1000 already kept. The numbers and flags are posted to
                // the loader's handler even on failure.
                ContactsLoader contactsLoader = (ContactsLoader) target;
                String requestKey = (String) first;
                CancellationSignal cancellationSignal = (CancellationSignal) second;
                MethodResult reply = (MethodResult) third;
                LinkedHashSet phoneNumbers = new LinkedHashSet();
                // The flags are objects so that the ContactsPoster created below sees the final
                // values.
                Flag limitReached = new Flag();
                Flag failed = new Flag();
                try {
                    Cursor query = contactsLoader.activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, null, null, "_id ASC", cancellationSignal);
                    if (query == null) {
                        failed.value = true;
                    } else {
                        try {
                            int numberColumn = query.getColumnIndexOrThrow("data1");
                            int scanned = 0;
                            // Cancellation is checked before each row, and the signal is also
                            // passed to the query itself.
                            while (query.moveToNext() && !cancellationSignal.isCanceled()) {
                                scanned++;
                                // Stop after too many rows or too many distinct numbers
                                if (scanned > 20000) {
                                    limitReached.value = true;
                                    break;
                                }
                                String number = query.getString(numberColumn);
                                if (number != null && number.length() != 0 && number.length() <= 64 && !phoneNumbers.contains(number)) {
                                    // The cap is checked only when a new distinct number arrives.
                                    // Exactly 1000 distinct numbers finish without the flag, while
                                    // a 1001st new one sets it; duplicates past that point never
                                    // do.
                                    if (phoneNumbers.size() >= 1000) {
                                        limitReached.value = true;
                                        break;
                                    }
                                    phoneNumbers.add(number);
                                }
                            }
                        } catch (Throwable error) {
                            // The cursor is closed with the error attached, and the rethrow
                            // reaches the outer catch when the error is an Exception.
                            CloseHelper.closeSuppressed(query, error);
                            throw error;
                        }
                        query.close();
                    }
                } catch (Exception e) {
                    // Any Exception, including the OperationCanceledException that a cancelled
                    // query throws, marks the whole read as failed.
                    failed.value = true;
                }
                contactsLoader.handler.post(new ContactsPoster(contactsLoader, reply, failed, phoneNumbers, limitReached, requestKey, cancellationSignal));
                return;
            case 6:
                ScanRequest resultHolder2 = (ScanRequest) target;
                resultHolder2.result.error((String) first, (String) second, third);
                return;
            case 7:
                // Case 7 starts one video export. A task cancelled before this point does nothing
                // and posts nothing.
                ExportTask exportTask = (ExportTask) target;
                ExportRequest exportRequest = (ExportRequest) first;
                VideoExportPlugin videoExportPlugin = (VideoExportPlugin) second;
                Handler handler = (Handler) third;
                if (exportTask.cancelled) {
                    return;
                }
                try {
                    // createNewFile returns false when the file already exists, which becomes
                    // OUTPUT_EXISTS. The file is recorded on the task only after this call has
                    // created it.
                    if (!exportRequest.outputFile.createNewFile()) {
                        throw new ExportException(ExportError.OUTPUT_EXISTS);
                    }
                    exportTask.outputFile = exportRequest.outputFile;
                    ExportComposition composition = VideoExportPlugin.buildComposition(exportRequest);
                    ExportBuilder exportBuilder = new ExportBuilder(videoExportPlugin.context);
                    exportBuilder.looper = handler.getLooper();
                    ExportListeners exportListeners = exportBuilder.listeners;
                    Looper looper = exportBuilder.looper;
                    ClockSource factory = exportListeners.factory;
                    DispatchCallback dispatcher = exportListeners.dispatcher;
                    // A dispatcher is allowed only together with a factory.
                    Checks.checkState(!(factory == null && dispatcher != null));
                    CopyOnWriteArraySet copyOnWriteArraySet = exportListeners.listeners;
                    Thread thread = looper.getThread();
                    boolean strict = exportListeners.strict;
                    // The listener set is rebuilt so that it is bound to the handler's looper and
                    // that looper's thread.
                    exportBuilder.listeners = new ExportListeners(copyOnWriteArraySet, looper, thread, factory, dispatcher, strict);
                    String videoMime = MimeTypeUtil.normalize("video/avc");
                    Checks.checkArgument(MimeTypeUtil.isVideo(videoMime), "Not a video MIME type: %s", videoMime);
                    exportBuilder.videoMimeType = videoMime;
                    String audioMime = MimeTypeUtil.normalize("audio/mp4a-latm");
                    Checks.checkArgument(MimeTypeUtil.isAudio(audioMime), "Not an audio MIME type: %s", audioMime);
                    exportBuilder.audioMimeType = audioMime;
                    StorageAccess storageAccess = new StorageAccess(videoExportPlugin.context);
                    Context context = videoExportPlugin.context;
                    ExportConfig exportConfig = new ExportConfig();
                    exportConfig.context = context.getApplicationContext();
                    exportConfig.storage = storageAccess;
                    exportConfig.provider = new ComponentProvider(new ComponentFactory(context));
                    exportConfig.threadFactory = ClockSource.DEFAULT;
                    exportConfig.encoderConfig = null;
                    exportBuilder.config = exportConfig;
                    // An encoder profile is needed when there is an overlay or any clip has a path set
                    boolean useEncoderProfile = exportRequest.audio != null;
                    if (!useEncoderProfile) {
                        ArrayList arrayList = exportRequest.segments;
                        int size = arrayList.size();
                        for (int index = 0; index < size; index++) {
                            if (((ExportSegment) arrayList.get(index)).spec.path != null) {
                                useEncoderProfile = true;
                                break;
                            }
                        }
                    }
                    // Encoder profile 2 is applied only when the request has audio or a clip sets
                    // a path.
                    if (useEncoderProfile) {
                        EncoderProfileBuilder encoderProfileBuilder = new EncoderProfileBuilder();
                        encoderProfileBuilder.profile = 2;
                        exportBuilder.encoderProfile = encoderProfileBuilder.build();
                    }
                    // Progress and completion come back through ExportCallback, which is added
                    // before start so that no event is missed.
                    ExportCallback exportCallback = new ExportCallback(exportTask, videoExportPlugin, exportRequest);
                    exportBuilder.listeners.addListener(exportCallback);
                    ExportMedia exporter = exportBuilder.build();
                    exportTask.transformer = exporter;
                    exporter.start(composition, exportRequest.outputFile.getPath());
                    return;
                } catch (Exception e) {
                    // The transformer is released first, then one error is posted: the
                    // ExportException's own error, or EXPORT_FAILED when the exception is of
                    // another type or carries none. For example, OUTPUT_EXISTS from the file check
                    // is reported as OUTPUT_EXISTS.
                    VideoExportPlugin.releaseTransformer(exportTask);
                    ExportError exportError = ExportError.EXPORT_FAILED;
                    if (e instanceof ExportException) {
                        exportException = (ExportException) e;
                    }
                    if (exportException != null && (exportError = exportException.error) == null) {
                        exportError = ExportError.EXPORT_FAILED;
                    }
                    videoExportPlugin.postError(exportTask, exportError);
                    return;
                }
            case 8:
                // Case 8 prewarms recording on the running thread. The outcome is posted to the
                // engine's handler as SinkCallback kind 3 on success or kind 4 on failure, and a
                // failure is logged but does not stop the caller.
                JavaAudioDeviceModule javaAudioDeviceModule = (JavaAudioDeviceModule) target;
                AudioProcessingOptions audioProcessingOptions = (AudioProcessingOptions) first;
                Handler engineHandler = ((AudioEngine) second).handler;
                MethodResult prewarmReply = (MethodResult) third;
                try {
                    javaAudioDeviceModule.prewarmRecording(audioProcessingOptions);
                    engineHandler.post(new SinkCallback(prewarmReply, 3));
                    return;
                } catch (Throwable error) {
                    Log.w("LiveKitPlugin", "Failed to prewarm local recording, continuing without it", error);
                    engineHandler.post(new SinkCallback(prewarmReply, 4));
                    return;
                }
            case 9:
                // Case 9 starts a camera recording. It needs a path and a duration of exactly
                // 10000 or 30000 milliseconds.
                CameraEffectPlugin cameraPlugin = (CameraEffectPlugin) target;
                String path = (String) first;
                Integer durationMs = (Integer) second;
                MethodResult recordReply = (MethodResult) third;
                CameraRecorder cameraRecorder = cameraPlugin.cameraRecorder;
                if (path == null || durationMs == null || (durationMs.intValue() != 10000 && durationMs.intValue() != 30000)) {
                    recordReply.error("INVALID_ARGUMENT", "Đường dẫn hoặc thời lượng quay không hợp lệ.", null);
                    return;
                }
                // A closed recorder, or one that still holds a pending result, is rejected before
                // any file is created.
                if (cameraRecorder == null || cameraRecorder.closed || cameraRecorder.pendingResult != null) {
                    recordReply.error("CAMERA_CLOSED", "Camera chưa sẵn sàng.", null);
                    return;
                }
                int intValue = durationMs;
                CameraEffectPlugin recorderPlugin = cameraRecorder.plugin;
                MainActivity mainActivity = recorderPlugin.activity;
                // Only one recording may run at a time.
                if (cameraRecorder.recording != null) {
                    recordReply.error("CAMERA_BUSY", "Lượt quay hiện tại chưa hoàn tất.", null);
                    return;
                }
                File file;
                FileDescriptor fd;
                try {
                    File cacheDir = mainActivity.getCacheDir();
                    // The path is resolved against the cache directory. O_EXCL makes the open fail
                    // if the file exists, and O_NOFOLLOW makes it fail if the last path part is a
                    // symbolic link; any such failure is reported as an invalid argument.
                    file = CachePaths.resolve(cacheDir, path);
                    // 384 == 0600: owner read/write only
                    fd = Os.open(file.getPath(), OsConstants.O_WRONLY | OsConstants.O_CREAT | OsConstants.O_EXCL | OsConstants.O_NOFOLLOW, 384);
                } catch (Exception e) {
                    recordReply.error("INVALID_ARGUMENT", "Đường dẫn lưu video không hợp lệ hoặc đã tồn tại.", null);
                    return;
                }
                MediaRecorder mediaRecorder = null;
                RecordingSession recording = null;
                try {
                    // On API 31 and above the recorder comes from a helper that takes the
                    // activity; older levels use the no-argument constructor.
                    mediaRecorder = Build.VERSION.SDK_INT >= 31 ? EventBuilderFactory.create(mainActivity) : new MediaRecorder();
                    // MediaRecorder needs the source, then the format, then the encoder and
                    // settings, and prepare before getSurface. Changing this order makes the
                    // recorder throw.
                    mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                    mediaRecorder.setVideoSize(720, 1280);
                    mediaRecorder.setVideoFrameRate(30);
                    mediaRecorder.setVideoEncodingBitRate(4000000);
                    mediaRecorder.setOutputFile(fd);
                    mediaRecorder.prepare();
                    Surface surface = mediaRecorder.getSurface();
                    EglFrameRenderer eglFrameRenderer = cameraRecorder.renderer;
                    // The renderer draws camera frames into the recorder's input surface through
                    // this EGL window surface.
                    EGLSurface windowSurface = eglFrameRenderer.createWindowSurface(surface);
                    recording = new RecordingSession(file, fd, mediaRecorder, surface, windowSurface);
                    mediaRecorder.setOnErrorListener(new RecorderErrorListener(recorderPlugin, cameraRecorder, recording));
                    mediaRecorder.start();
                    // The recorder's state changes only after start succeeds, and recordingTimeout
                    // is scheduled for the chosen duration.
                    cameraRecorder.lastVideoPath = null;
                    cameraRecorder.recording = recording;
                    recorderPlugin.cameraHandler.postDelayed(cameraRecorder.recordingTimeout, intValue);
                    recordReply.success(null);
                    return;
                } catch (Exception e) {
                    // Cleanup below depends on how far the setup got
                }
                // If the session object exists, releaseRecording cleans up through it. Otherwise
                // the recorder, descriptor and file are released one by one, and the descriptor
                // and file are always set by this point.
                if (recording != null) {
                    cameraRecorder.releaseRecording(recording, false, true);
                } else {
                    try {
                        if (mediaRecorder != null) {
                            mediaRecorder.release();
                        }
                    } catch (Throwable error) {
                        // Each release step may fail on its own; the failure is dropped.
                    }
                    try {
                        Os.close(fd);
                    } catch (Throwable error) {
                    }
                    file.delete();
                }
                // Every failure after the file is opened ends with the same RECORD_FAILED reply.
                recordReply.error("RECORD_FAILED", "Chưa thể bắt đầu quay video.", null);
                return;
            case 10:
                ScanRequest resultHolder3 = (ScanRequest) target;
                resultHolder3.result.error((String) first, (String) second, third);
                return;
            // The default case reads target as a MethodResult and reports the error on it.
            default:
                ((MethodResult) target).error((String) first, (String) second, third);
                return;
        }
    }
}
