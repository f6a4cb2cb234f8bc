/*
 * Runs one of several callback bodies inside a single final class, where kind, fixed at
 * construction, picks the branch each interface method takes and target holds the object that
 * branch casts and acts on. The branches cover camera shutdown and release futures, playback
 * statistics and player listener events, sample-index conversion, caption and image delivery, a
 * gzip JSON POST to a logging backend, location settings results, and method-channel handlers for
 * calendar, contacts and document scanning. Some branches build further instances of this class,
 * such as kind 2 for the camera release future and kind 14 for the scanner success listener.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.os.CancellationSignal;
import android.provider.CalendarContract;
import android.util.Log;

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;

import vn.telsaza.ffa_chat.MainActivity;

// Several small callbacks merged into one class; kind selects which body runs.
public final class PluginChannelHandler implements Invocable, ImageAvailableListener, MethodCallHandler, CompleteListener, ProcessingCallback, SuccessListener, ListenerEvent, TimestampConverter, TimedDataConsumer, DoneCallback {
    /**
     * Branch selector read by invoke, deliver, onMethodCall and onSuccess; any value not matched
     * by a case runs that method's default branch.
     */
    public final int kind;

    /**
     * Object the chosen branch casts to its expected type, so kind and target must be paired
     * correctly or the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Only the object and kind are kept; the dependencies argument is not stored.
     */
    public PluginChannelHandler(PlayerDependencies dependencies, Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    /**
     * Kind is fixed at 11, the deliver branch that copies loadData's kind into the tracker, so
     * only loadData is kept as the target.
     */
    public PluginChannelHandler(PlayerDependencies dependencies, LoadEventDetails loadInfo, LoadDataInfo loadData, IOException error, boolean canceled) {
        this.kind = 11;
        this.target = loadData;
    }

    /**
     * Kind 22 matches no deliver case and so runs its default branch, which only null-checks the
     * session builder and listener.
     */
    public PluginChannelHandler(SessionBuilder sessionBuilder, FormatHolder formatHolder) {
        this.kind = 22;
        this.target = sessionBuilder;
    }

    public PluginChannelHandler(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    /**
     * Kind 0 hooks a job's completion, kind 2 stores the completer for the camera release future,
     * and every other kind runs the full camera shutdown.
     */
    @Override
    public Object invoke(FutureCompleter eventTime) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Completion of the background job is passed to a CompletionHook holding the
            // completer, so the future finishes when the job does.
            case 0:
                ((BackgroundJob) obj).invokeOnCompletion(new CompletionHook(eventTime, 2));
                return "Job.asListenableFuture";
            case 2:
                // The completer is stored under the store's lock, the same lock the shutdown
                // branch holds while it creates this future and empties the camera map.
                CameraStore cameraStore = (CameraStore) obj;
                synchronized (cameraStore.lock) {
                    cameraStore.releaseCompleter = eventTime;
                }
                return "CameraRepository-deinit";
            default:
                // Shutdown order: stop the scheduler, detach rotation tracking, release every
                // camera, then run the final action once all cameras are released.
                CameraRuntime runtime = (CameraRuntime) obj;
                runtime.scheduler.shutdown();
                // Checked first so getValue only returns a monitor that already exists rather than
                // building one just to disable it.
                if (runtime.rotationMonitor.isInitialized()) {
                    RotationMonitor monitor = (RotationMonitor) runtime.rotationMonitor.getValue();
                    synchronized (monitor.lock) {
                        monitor.orientationListener.disable();
                        monitor.listeners.clear();
                        // Resetting to -1 leaves no stale rotation for the next listener once
                        // tracking starts again.
                        monitor.lastRotation = -1;
                    }
                }
                CameraStore store = runtime.cameraStore;
                Object lock = store.lock;
                ObservableFuture onReleasedFuture;
                synchronized (lock) {
                    // With no cameras open, an earlier release future is reused if one exists,
                    // otherwise an already completed future, so shutdown continues at once.
                    boolean empty = store.cameras.isEmpty();
                    onReleasedFuture = store.releaseFuture;
                    if (empty) {
                        if (onReleasedFuture == null) {
                            onReleasedFuture = CompletedFutures.NULL_FUTURE;
                        }
                    } else {
                        // The release future is made only once and saved on the store, so repeated
                        // shutdowns while cameras are still releasing share the same future.
                        if (onReleasedFuture == null) {
                            onReleasedFuture = FutureAdapter.getFuture(new PluginChannelHandler(store, 2));
                            store.releaseFuture = onReleasedFuture;
                        }
                        // Cameras move to releasingCameras before the map is cleared, so they stay
                        // tracked until each release finishes.
                        store.releasingCameras.addAll(store.cameras.values());
                        Iterator it = store.cameras.values().iterator();
                        while (it.hasNext()) {
                            CameraHandle camera = (CameraHandle) it.next();
                            // Each camera's release future gets a listener that receives the store
                            // and that camera.
                            camera.release().addListener(new DeferredAction(21, store, camera), ServiceLocator.getSharedState());
                        }
                        // Clearing the map means a second shutdown sees it empty and takes the
                        // reuse branch above.
                        store.cameras.clear();
                    }
                }
                // Runs on the runtime's executor once the release future is done, with the runtime
                // and this call's completer.
                onReleasedFuture.addListener(new DeferredAction(23, runtime, eventTime), runtime.executor);
                return "CameraX shutdownInternal";
        }
    }

    /**
     * Posts the result to the dispatcher's executor as a task instead of handling it on the
     * calling thread.
     */
    @Override
    public void onResult(ProcessingResult result) {
        ProcessingDispatcher dispatcher = (ProcessingDispatcher) ((ResultForwarder) this.target).target;
        dispatcher.executor.execute(new QueuedTask(28, dispatcher, result));
    }

    /**
     * The listener or tracker arrives as obj and the event value is the stored target; kinds 9 to
     * 11 update a PlaybackStatsTracker, kinds 15 to 20 call a PlayerEventListener, and others only
     * null-check.
     */
    @Override
    public void deliver(Object obj) {
        int i = this.kind;
        Object payload = this.target;
        switch (i) {
            case 9:
                PlaybackFailure failure = (PlaybackFailure) payload;
                ((PlaybackStatsTracker) obj).pendingFailure = failure;
                return;
            case 10:
                DecoderStats decoderStats = (DecoderStats) payload;
                PlaybackStatsTracker tracker = (PlaybackStatsTracker) obj;
                // Counts accumulate across calls; for example, reports of 3 then 2 dropped frames
                // leave totalDropped 5 higher than before.
                tracker.totalDropped += decoderStats.droppedCount;
                tracker.totalRendered += decoderStats.renderedCount;
                return;
            case 11:
                LoadDataInfo loadData = (LoadDataInfo) payload;
                PlaybackStatsTracker loadTracker = (PlaybackStatsTracker) obj;
                // getClass is called only for its NullPointerException when obj is null.
                loadTracker.getClass();
                loadTracker.loadDataType = loadData.kind;
                return;
            case 15:
                PlaybackSpeed speed = (PlaybackSpeed) payload;
                ((PlayerEventListener) obj).onPlaybackSpeedChanged(speed);
                return;
            case 16:
                AudioSettings audioSettings = (AudioSettings) payload;
                ((PlayerEventListener) obj).onAudioSettingsChanged(audioSettings);
                return;
            case 17:
                DeviceDetails deviceDetails = (DeviceDetails) payload;
                ((PlayerEventListener) obj).onDeviceDetailsChanged(deviceDetails);
                return;
            // Only the playback speed from the snapshot is passed on, through the same listener
            // method kind 15 uses.
            case 18:
                PlayerSnapshot snapshot = (PlayerSnapshot) payload;
                ((PlayerEventListener) obj).onPlaybackSpeedChanged(snapshot.kind.playbackSpeed);
                return;
            case 19:
                MediaDetails mediaDetails = (MediaDetails) payload;
                ((PlayerEventListener) obj).onMediaDetailsChanged(mediaDetails);
                return;
            case 20:
                List list = (List) payload;
                ((PlayerEventListener) obj).onItemsChanged(list);
                return;
            default:
                // Both getClass calls only throw NullPointerException on null; this branch changes
                // no state.
                SessionBuilder sessionBuilder = (SessionBuilder) payload;
                SessionListener sessionListener = (SessionListener) obj;
                sessionBuilder.getClass();
                sessionListener.getClass();
                return;
        }
    }

    @Override
    public long toTargetTime(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        // timeUs is scaled by sampleRate / 1,000,000 and kept within 0 to totalSamples - 1. For
        // example, timeUs = 500,000 at a rate of 44,100 gives 22,050. Multiplying before dividing keeps
        // the fraction from being truncated early.
        return Numbers.clamp((timeUs * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1);
    }

    /**
     * Passes the time and buffer with the track reader's outputs to the shared caption helper.
     */
    @Override
    public void consume(long timeUs, ParsableBuffer buffer) {
        CaptionUtil.consume(timeUs, buffer, ((CaptionTrackReader) this.target).outputs);
    }

    /**
     * Resumes the suspended call with Unit, signalling completion without a value.
     */
    @Override
    public void onDone() {
        ((SuspendedCall) this.target).resume(Unit.INSTANCE);
    }

    /**
     * A null image and an IllegalStateException from the queue both become an error for the
     * current request; if no request is current, the event is dropped.
     */
    @Override
    public void onImageAvailable(ImageQueue imageQueue) {
        CaptureNode captureNode = (CaptureNode) this.target;
        try {
            // Takes the newest image in the queue rather than the oldest.
            ImageFrame acquireLatestImage = imageQueue.acquireLatestImage();
            StringBuilder sb = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
            CaptureRequestInfo request = (CaptureRequestInfo) captureNode.currentRequest;
            CameraLog.debug("CaptureNode", sb.append(request == null ? null : Integer.valueOf(request.requestId)).append(", image.isNull = ").append(acquireLatestImage == null).toString());
            // A null image with a current request is reported as an error with no cause, and
            // onImageAcquired is skipped.
            if (acquireLatestImage == null) {
                CaptureRequestInfo imagelessRequest = (CaptureRequestInfo) captureNode.currentRequest;
                if (imagelessRequest != null) {
                    int i = imagelessRequest.requestId;
                    ImageCaptureException captureException = new ImageCaptureException(2, "Failed to acquire latest image", null);
                    captureNode.onCaptureError(new CaptureErrorInfo(i, captureException));
                    return;
                }
                return;
            }
            captureNode.onImageAcquired(acquireLatestImage);
        } catch (IllegalStateException e) {
            // Same error as the null-image case, but the exception is kept as the cause.
            CaptureRequestInfo failedRequest = (CaptureRequestInfo) captureNode.currentRequest;
            if (failedRequest != null) {
                int failedRequestId = failedRequest.requestId;
                ImageCaptureException acquireFailure = new ImageCaptureException(2, "Failed to acquire latest image", e);
                captureNode.onCaptureError(new CaptureErrorInfo(failedRequestId, acquireFailure));
            }
        }
    }

    /**
     * Sends a gzip-compressed JSON log batch as a POST and returns a response holding the status
     * code, a redirect URL, the next request wait and an NID cookie value.
     */
    public BackendResponse sendRequest(BackendRequest backendRequest) throws IOException {
        BackendConfig config = (BackendConfig) this.target;
        URL url = (URL) backendRequest.url;
        String c = TransportLog.tagFor("CctTransportBackend");
        if (Log.isLoggable(c, 4)) {
            Log.i(c, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30000 ms, while the read timeout comes from the backend
        // config.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(config.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are returned to the caller
        // with their Location URL instead.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/5.0.0 android/");
        // The headers declare a gzip body, matching the GZIPOutputStream the body is written
        // through below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String cookie = (String) backendRequest.cookie;
        if (cookie != null) {
            // The stored cookie value is sent back with the NID= prefix, the same name the
            // response parser looks for in Set-Cookie.
            httpURLConnection.setRequestProperty("Cookie", "NID=".concat(cookie));
        }
        String apiKey = (String) backendRequest.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only opening and writing the request map to 500/400; failures while reading the response propagate.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    EncoderBundle encoders = config.encoders;
                    LogBatch batch = (LogBatch) backendRequest.body;
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gZIPOutputStream);
                    BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                    EncoderConfig encoderConfig = (EncoderConfig) encoders.config;
                    HashMap objectEncoderMap = encoderConfig.objectEncoders;
                    HashMap valueEncoderMap = encoderConfig.valueEncoders;
                    FallbackEncoder fallbackEncoder = encoderConfig.fallbackEncoder;
                    boolean ignoreNullValues = encoderConfig.ignoreNullValues;
                    JsonEventWriter jsonEncoder = new JsonEventWriter(bufferedWriter, objectEncoderMap, valueEncoderMap, fallbackEncoder, ignoreNullValues);
                    // Closing the encoder and flushing its writer before the gzip stream closes
                    // pushes all JSON through the compressor before its trailer is written.
                    jsonEncoder.add(batch);
                    jsonEncoder.close();
                    jsonEncoder.writer.flush();
                } catch (Throwable gzipWriteError) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable gzipCloseError) {
                        gzipWriteError.addSuppressed(gzipCloseError);
                    }
                    throw gzipWriteError;
                }
                gZIPOutputStream.close();
            } catch (Throwable outputError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable outputCloseError) {
                        outputError.addSuppressed(outputCloseError);
                    }
                }
                throw outputError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught first; other IOExceptions, such as a SocketTimeoutException, get 400.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L, null);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L, null);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = Integer.valueOf(responseCode);
        String statusLogTag = TransportLog.tagFor("CctTransportBackend");
        if (Log.isLoggable(statusLogTag, 4)) {
            Log.i(statusLogTag, String.format("Status Code: %d", valueOf));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // The Location header becomes the redirect URL, with a zero wait and no cookie.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(headerField), 0L, null);
        }
        // Any other non-200 status returns only its code, and the body is not read.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L, null);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        BackendResponse backendResponse;
        try {
            // The body is decompressed only when the response states gzip encoding; otherwise the
            // raw stream is parsed.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gZIPInputStream));
                long nextRequestWait = ResponseBodyParser.parse(bufferedReader).nextRequestWait;
                String setCookieHeader = httpURLConnection.getHeaderField("Set-Cookie");
                String str = null;
                if (setCookieHeader != null) {
                    // Picks the first NID pair; for example, "NID=abc=1; Path=/" splits on ';',
                    // then "NID=abc=1" splits once on '=' to give "abc=1".
                    String[] split = setCookieHeader.split(";");
                    for (String cookieEntry : split) {
                        String[] cookiePair = cookieEntry.trim().split("=", 2);
                        if (cookiePair.length == 2 && cookiePair[0].equals("NID")) {
                            str = cookiePair[1];
                            break;
                        }
                    }
                }
                // If no NID pair is found the cookie stays null.
                backendResponse = new BackendResponse(responseCode, null, nextRequestWait, str);
            } catch (Throwable th) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable gzipReadCloseError) {
                        th.addSuppressed(gzipReadCloseError);
                    }
                }
                throw th;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable inputError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable inputCloseError) {
                    inputError.addSuppressed(inputCloseError);
                }
            }
            throw inputError;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return backendResponse;
    }

    /**
     * Answers the waiting location call: true if GPS or network location is usable, false if the
     * settings report neither, and an error otherwise.
     */
    @Override
    public void onComplete(Task task) {
        MethodResult locationResult = (MethodResult) ((LocationResultHolder) this.target).target;
        // A failed settings task and a missing result both report the location-services-disabled
        // error.
        if (!task.isSuccessful()) {
            LocationError locationError = LocationError.locationServicesDisabled;
            locationResult.error(locationError.toString(), locationError.description(), null);
            return;
        }
        SettingsResponse settingsResult = (LocationSettingsResponse) task.getResult();
        if (settingsResult != null) {
            LocationStates states = settingsResult.settings.states;
            // Either provider being usable gives true; null states give false.
            locationResult.success(((states != null && states.gpsUsable) || (states != null && states.networkUsable)));
            return;
        }
        LocationError settingsMissingError = LocationError.locationServicesDisabled;
        locationResult.error(settingsMissingError.toString(), settingsMissingError.description(), null);
    }

    /**
     * Kind 7 handles calendar calls, kind 8 contacts calls, and every other kind document scanner
     * calls.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult methodResult) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 7:
                PermissionHelper bridge = (PermissionHelper) obj;
                call.getClass();
                MainActivity mainActivity = bridge.activity;
                String method = call.method;
                Object arguments = call.arguments;
                // Non-map arguments are treated as an empty map, so later lookups return null and
                // fail validation rather than throwing.
                Map map = arguments instanceof Map ? (Map) arguments : null;
                if (map == null) {
                    map = Collections.emptyMap();
                }
                switch (method) {
                    // Returns true at once when access already exists; otherwise it asks only when
                    // the UI can be shown and the activity is alive.
                    case "xinQuyenLich":
                        if (bridge.hasCalendarAccess()) {
                            methodResult.success(Boolean.TRUE);
                            return;
                        }
                        // Returns false instead of an error when no permission dialog can be
                        // shown.
                        if (!((Boolean) bridge.canShowUi.invoke()).booleanValue() || mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                            methodResult.success(Boolean.FALSE);
                            return;
                        }
                        // Only one permission request may be pending; a second call while one is
                        // waiting gets an error and does not replace the stored result.
                        if (bridge.pendingPermissionResult != null) {
                            methodResult.error("LICH_HEN_DANG_MO", "Đang hỏi quyền Lịch.", null);
                            return;
                        }
                        // The result is stored before requesting, so a call arriving during the
                        // request sees the pending-request error.
                        bridge.pendingPermissionResult = methodResult;
                        try {
                            String[] strArr = PermissionHelper.CALENDAR_PERMISSIONS;
                            ArrayList arrayList = new ArrayList();
                            // The loop checks only the first two entries of CALENDAR_PERMISSIONS,
                            // adding those not yet granted.
                            for (int i2 = 0; i2 < 2; i2++) {
                                String permission = strArr[i2];
                                if (mainActivity.checkSelfPermission(permission) != 0) {
                                    arrayList.add(permission);
                                }
                            }
                            Object[] array = arrayList.toArray(new String[0]);
                            // 17987 is the request code passed with the permission request.
                            mainActivity.requestPermissions((String[]) array, 17987);
                            return;
                        } catch (RuntimeException unused) {
                            bridge.pendingPermissionResult = null;
                            methodResult.success(Boolean.FALSE);
                            return;
                        }
                    case "moLich":
                        CalendarEvent plan = CalendarEventParser.parse(map);
                        // The plan is rejected when parsing fails or its begin time is not after
                        // the current time, such as a time one second ago.
                        if (plan == null || plan.beginTime <= System.currentTimeMillis()) {
                            methodResult.error("LICH_HEN_KHONG_HOP_LE", "Kiểm tra tiêu đề và giờ hẹn.", null);
                            return;
                        }
                        if (!((Boolean) bridge.canShowUi.invoke()).booleanValue()) {
                            methodResult.error("LICH_HEN_KHONG_THE_MO", "Hãy quay lại màn hình chat để mở Lịch.", null);
                            return;
                        }
                        // Opens the system calendar's insert screen with title, begin and end
                        // filled in; nothing is written to the calendar here.
                        Intent intent = new Intent("android.intent.action.INSERT", CalendarContract.Events.CONTENT_URI).putExtra("title", plan.title).putExtra("beginTime", plan.beginTime).putExtra("endTime", plan.endTime);
                        intent.getClass();
                        try {
                            mainActivity.startActivity(intent);
                            methodResult.success("da_mo");
                            return;
                        } catch (ActivityNotFoundException unused2) {
                            methodResult.error("LICH_HEN_KHONG_THE_MO", "Thiết bị chưa có ứng dụng Lịch để mở lịch hẹn.", null);
                            return;
                        } catch (SecurityException unused3) {
                            methodResult.error("LICH_HEN_KHONG_THE_MO", "Thiết bị không cho mở ứng dụng Lịch.", null);
                            return;
                        }
                    // Both names fall out of the switch into the shared key and id checks below;
                    // any other name gets notImplemented.
                    case "luuLich":
                    case "docLich":
                        break;
                    default:
                        methodResult.notImplemented();
                        return;
                }
                Object eventKeyArgument = map.get("khoa_su_kien");
                String eventKeyText = eventKeyArgument instanceof String ? (String) eventKeyArgument : null;
                // Lowercasing with Locale.ROOT gives the same key on every device locale before
                // the pattern check.
                String lowerCase = eventKeyText != null ? eventKeyText.toLowerCase(Locale.ROOT) : null;
                Object eventIdArgument = map.get("ma_su_kien");
                String eventIdText = eventIdArgument instanceof String ? (String) eventIdArgument : null;
                Long eventId;
                // The id counts only if it is a string that parses to a positive number; "0", "-5"
                // or a non-numeric string all leave it null.
                if (eventIdText == null || (eventId = LongParser.parseOrNull(eventIdText)) == null || eventId.longValue() <= 0) {
                    eventId = null;
                }
                // The key must match the pattern; if ma_su_kien is present at all it must be a
                // valid id, and docLich also needs an id. For example, luuLich without ma_su_kien
                // passes with a null id, but ma_su_kien "0" fails.
                if (lowerCase != null && PermissionHelper.EVENT_KEY_PATTERN.matches(lowerCase) && (eventIdArgument == null || eventId != null) && (!method.equals("docLich") || eventId != null)) {
                    // The lowercased key is appended to a fixed prefix to build the event's URI.
                    String eventUri = "ffa-chat-calendar://event/".concat(lowerCase);
                    if (method.equals("docLich")) {
                        CalendarReadTask readTask = new CalendarReadTask(bridge, eventId, eventUri, 0);
                        bridge.runWithAccess(methodResult, readTask);
                        return;
                    } else {
                        // The plan is parsed again for saving; no future begin time is required
                        // here, unlike the check in moLich.
                        CalendarEvent savedPlan = CalendarEventParser.parse(map);
                        if (savedPlan == null) {
                            methodResult.error("LICH_HEN_KHONG_HOP_LE", "Kiểm tra tiêu đề và giờ hẹn.", null);
                            return;
                        }
                        CalendarSaveTask saveTask = new CalendarSaveTask(bridge, eventId, eventUri, savedPlan, 2);
                        bridge.runWithAccess(methodResult, saveTask);
                        return;
                    }
                }
                // Any failure of the combined key and id check ends here with one error.
                methodResult.error("LICH_HEN_KHONG_HOP_LE", "Mã sự kiện lịch không hợp lệ.", null);
                return;
            case 8:
                // Contacts calls: permission request and status, a cancellable phone read, and
                // cancel by operation id.
                ContactsLoader contacts = (ContactsLoader) obj;
                call.getClass();
                switch (call.method) {
                    case "requestPermission": {
                        // Only NOT_DETERMINED leads to a request; any other status is returned as
                        // is.
                        if (!contacts.permissionStatus().equals("NOT_DETERMINED")) {
                            String status = contacts.permissionStatus();
                            methodResult.success(status);
                            return;
                        }
                        if (contacts.pendingPermissionResult != null) {
                            methodResult.error("CONTACTS_BUSY", "Đang hỏi quyền danh bạ.", null);
                            return;
                        }
                        // The asked flag is saved with commit, which writes synchronously and
                        // reports success, before asking; if the write fails no request is made.
                        if (!contacts.prefs.edit().putBoolean("asked", true).commit()) {
                            methodResult.error("CONTACTS_UNAVAILABLE", "Chưa lưu được lựa chọn quyền danh bạ.", null);
                            return;
                        }
                        contacts.pendingPermissionResult = methodResult;
                        // 17986 is the request code, different from the calendar request code, so
                        // the two requests can be told apart.
                        contacts.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 17986);
                        return;
                    }
                    case "permissionStatus": {
                        String status = contacts.permissionStatus();
                        methodResult.success(status);
                        return;
                    }
                    case "readPhones": {
                        String operationId = (String) call.argument("operationId");
                        if (operationId != null) {
                            // The id must be exactly 32 hexadecimal characters; a null, shorter or
                            // non-hex id gets the argument error.
                            Pattern pattern = Pattern.compile("[a-fA-F0-9]{32}");
                            pattern.getClass();
                            if (pattern.matcher(operationId).matches()) {
                                MainActivity contactsActivity = contacts.activity;
                                if (contactsActivity.checkSelfPermission("android.permission.READ_CONTACTS") != 0) {
                                    methodResult.error("CONTACTS_DENIED", "Chưa có quyền đọc danh bạ.", null);
                                    return;
                                }
                                // A new signal is made for each read, so cancelling one read
                                // cannot affect the next.
                                CancellationSignal cancellationSignal = new CancellationSignal();
                                Object contactsLock = contacts.lock;
                                // Under the lock, an earlier read is cancelled and replaced, so at
                                // most one operation id and signal are current.
                                synchronized (contactsLock) {
                                    CancellationSignal previousSignal = contacts.cancellationSignal;
                                    if (previousSignal != null) {
                                        previousSignal.cancel();
                                    }
                                    contacts.operationId = operationId;
                                    contacts.cancellationSignal = cancellationSignal;
                                }
                                ExecutorService executorService = contacts.executor;
                                // The read runs on the contacts executor with its id, signal and
                                // the result to answer.
                                executorService.execute(new MediaTask(contacts, operationId, cancellationSignal, methodResult, 5));
                                return;
                            }
                        }
                        methodResult.error("CONTACTS_ARGUMENT", "Yêu cầu danh bạ không hợp lệ.", null);
                        return;
                    }
                    case "cancel": {
                        String operationId = (String) call.argument("operationId");
                        Object cancelLock = contacts.lock;
                        synchronized (cancelLock) {
                            // Cancelling only acts when the id matches the current read, so an old
                            // or unknown id cannot stop a newer read.
                            if (ObjectsUtil.areEqual(contacts.operationId, operationId)) {
                                contacts.operationId = null;
                                CancellationSignal runningSignal = contacts.cancellationSignal;
                                if (runningSignal != null) {
                                    runningSignal.cancel();
                                }
                            }
                        }
                        // Cancel always succeeds with null, whether or not anything was cancelled.
                        methodResult.success(null);
                        return;
                    }
                    default:
                        break;
                }
                methodResult.notImplemented();
                return;
            default:
                DocumentScanner scanner = (DocumentScanner) obj;
                call.getClass();
                String action = call.method;
                // Only scanPdf and makePdf are handled; scanPdf opens the scanner and makePdf
                // builds a PDF from given image paths.
                if (!action.equals("scanPdf") && !action.equals("makePdf")) {
                    methodResult.notImplemented();
                    return;
                }
                // A non-null delegate means a scan request is active, so a second one is refused.
                if (scanner.delegate != null) {
                    methodResult.error("busy", "Trình quét tài liệu đang mở.", null);
                    return;
                }
                Integer maxPages = (Integer) call.argument("maxPages");
                // maxPages defaults to 100 and is clamped to 1 through 100; for example, 0 becomes
                // 1 and 250 becomes 100.
                int intValue = kotlin.ranges.RangesKt.coerceIn(maxPages != null ? maxPages.intValue() : 100, 1, 100);
                // Images are included only when the argument is exactly Boolean.TRUE.
                boolean includeImages = ObjectsUtil.areEqual(call.argument("includeImages"), Boolean.TRUE);
                Number number = (Number) call.argument("maxImageBytes");
                // The byte limit defaults to and is capped at 52428800 (50 × 1024 × 1024), with a
                // floor of 1.
                long maxImageBytes = kotlin.ranges.RangesKt.coerceIn(number != null ? number.longValue() : 52428800L, 1L, 52428800L);
                final ScanRequest request = new ScanRequest(methodResult, intValue, includeImages, maxImageBytes);
                List list = null;
                if (action.equals("makePdf")) {
                    List requestedPaths = (List) call.argument("imagePaths");
                    // Missing, empty or non-string paths all get the same error before any size
                    // check.
                    if (requestedPaths == null || requestedPaths.isEmpty()) {
                        methodResult.error("failed", "Chưa có ảnh để tạo PDF.", null);
                        return;
                    }
                    for (Object path : requestedPaths) {
                        if (!(path instanceof String)) {
                            methodResult.error("failed", "Chưa có ảnh để tạo PDF.", null);
                            return;
                        }
                    }
                    // More paths than the page limit is refused; for example, 6 paths with
                    // maxPages 5 gets too_large.
                    if (requestedPaths.size() > intValue) {
                        methodResult.error("too_large", KotlinUtil.surround(intValue, "Mỗi lượt chỉ ghép tối đa ", " trang."), null);
                        return;
                    }
                    ArrayList pathStrings = new ArrayList();
                    Iterator pathIterator = requestedPaths.iterator();
                    while (pathIterator.hasNext()) {
                        Object next = pathIterator.next();
                        if (next instanceof String) {
                            pathStrings.add((String) next);
                        }
                    }
                    list = pathStrings;
                }
                // The delegate is set before the work starts, so a call arriving meanwhile gets
                // the busy error.
                scanner.delegate = request;
                if (list == null) {
                    // Scanner options allow gallery import and use the clamped page count as the
                    // page limit.
                    GmsDocumentScannerOptions.Builder builder = new GmsDocumentScannerOptions.Builder();
                    builder.setGalleryImportAllowed(true);
                    builder.setPageLimit(intValue);
                    builder.setScannerMode(2);
                    builder.setResultFormats(101);
                    builder.getClass();
                    try {
                        Task startScanIntent = GmsDocumentScanning.getClient(builder.build()).getStartScanIntent(scanner.activity);
                        CallbackDispatcher dispatcher = new CallbackDispatcher(2, scanner, request);
                        // Success goes through a kind 14 instance of this class, which passes the
                        // result on to the CallbackDispatcher.
                        Task completionTask = startScanIntent.addOnSuccessListener(new PluginChannelHandler(dispatcher, 14));
                        FailureCallback failureCallback = new FailureCallback(6, scanner, request);
                        // Failures are delivered on the main executor with the scanner and this
                        // request.
                        completionTask.addOnFailureListener(MainExecutors.MAIN, failureCallback);
                    } catch (Exception e2) {
                        // The delegate is cleared and answered only if it still belongs to this
                        // request, so another request's state is not touched.
                        if (scanner.delegate == request) {
                            scanner.delegate = null;
                            request.result.error("unavailable", "Chưa mở được trình quét. Kiểm tra Google Play Services hoặc dùng mục Chụp ảnh.", null);
                            return;
                        }
                        return;
                    }
                } else {
                    // makePdf work runs on the scanner's executor with the path list and the
                    // request.
                    DispatchRunnable m = new DispatchRunnable(5, scanner, list);
                    scanner.executor.execute(new DispatchRunnable2(m, scanner, request, 13));
                }
                return;
        }
    }

    /**
     * Kind 14 forwards a scanner result, kind 28 starts location updates after a settings success,
     * and every other kind delivers a Location.
     */
    @Override
    public void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // The success value is passed on to the dispatcher as is.
            case 14:
                ((CallbackDispatcher) obj2).invoke(obj);
                return;
            // Updates start with the requester's own stored request; the settings response is not
            // read.
            case 28:
                UpdatesRequester requester = (UpdatesRequester) obj2;
                LocationSettingsResponse settingsResult = (LocationSettingsResponse) obj;
                requester.startUpdates(requester.request);
                return;
            // Any other kind treats the value as a Location and passes it to the receiver.
            default:
                ((LocationReceiver) obj2).onLocation((Location) obj);
                return;
        }
    }
}
