/*
 * Packs one deferred action and up to three untyped arguments into a single Runnable, so it can be
 * posted to a handler, executor or UI thread. run switches on kind, casts the slots to the types
 * that branch expects and performs the action. Some branches move work across threads by posting a
 * new instance of this class. Kind 6 computes off the main handler and posts kind 7 to it, and
 * kind 13 computes and posts kind 14 to the UI thread. Each kind must be built with arguments of
 * the types its branch casts to, or run throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;

import com.cloudwebrtc.webrtc.GetUserMediaImpl;
import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import kotlin.Result;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;
import org.webrtc.EglRenderer;

import vn.telsaza.ffa_chat.MainActivity;

/** Runs one of several deferred actions; {@code kind} selects which one and how the three values are read. */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run; 0 to 28 have their own case and any other value falls to the
     * default branch, which answers idle export replies.
     */
    public final int kind;
    /**
     * Argument slots whose meaning depends on kind; being final, they fix the action's inputs when
     * the instance is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 10, whose branch reads scheduler, target and event from the three slots.
     */
    public DispatchRunnable2(EventScheduler scheduler, TransportTarget target, ScheduleCallback callback, TransportEvent event) {
        this.kind = 10;
        this.first = scheduler;
        this.second = target;
        this.third = event;
    }

    public DispatchRunnable2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Places instance in the second slot and payload in the third, the layout kinds 3 and 4 read.
     */
    public DispatchRunnable2(BridgeApi api, InstanceRegistry registry, BridgedInstance instance, Object payload, int kind) {
        this.kind = kind;
        this.first = api;
        this.second = instance;
        this.third = payload;
    }

    /**
     * Fixes kind 12: submit update to the host's processor and complete completer with the
     * outcome.
     */
    public DispatchRunnable2(RequestProcessorHost host, ConfigUpdate update, FutureCompleter completer) {
        this.kind = 12;
        this.first = host;
        this.second = update;
        this.third = completer;
    }

    /**
     * Fixes kind 15, the same submit-and-complete steps against a session host.
     */
    public DispatchRunnable2(SessionProcessorHost host, ConfigUpdate update, FutureCompleter completer) {
        this.kind = 15;
        this.first = host;
        this.second = update;
        this.third = completer;
    }

    @Override
    public final void run() {
        int remaining;
        int kind = this.kind;
        // Stays true unless kind 23 finds a message priority other than high.
        boolean highPriority = true;
        // Holds the item found by kind 5's name search, or null if none matches.
        Object match = null;
        switch (kind) {
            case 0:
                Throwable error = (Throwable) this.first;
                ListCallbackHolder holder = (ListCallbackHolder) this.second;
                List items = (List) this.third;
                // A non-null error takes precedence, so exactly one of onError and onItems runs.
                if (error != null) {
                    holder.callback.onError(error);
                    return;
                } else {
                    holder.callback.onItems(items);
                    return;
                }
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                AudioSinkListener sinkListener = (AudioSinkListener) this.third;
                // The finally block runs even if flush or release throws, so the listener is still
                // notified and the pending count still drops.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Posts the notification only while the handler's looper thread is alive,
                    // since a dead thread would never run it.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ListenerRunnable(sinkListener, 7));
                    }
                    // The pending-release count is shared by all release tasks, so it changes only
                    // under releaseLock. The task that brings it to zero shuts the shared executor
                    // down and clears it. For example, with two pending releases the first leaves
                    // 1, and the second reaches 0 and shuts down.
                    synchronized (AudioTrackReleaser.releaseLock) {
                        remaining = AudioTrackReleaser.pendingReleaseCount - 1;
                        AudioTrackReleaser.pendingReleaseCount = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = AudioTrackReleaser.releaseExecutor;
                            // getClass acts as a null check here and elsewhere in run, throwing
                            // NullPointerException if the value is missing.
                            executorService.getClass();
                            executorService.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
            case 2:
                Activity activity = (Activity) this.first;
                Object token = this.second;
                String key = (String) this.third;
                ActivityTracker tracker = PresentedCallEvents.activityTracker;
                tracker.getClass();
                Object current = tracker.tokens.get(activity);
                // Acts only if the tracker still holds the token captured when this was scheduled
                // and the activity is visible and alive. A newer token, or a finishing, destroyed
                // or hidden activity, drops the action without recording a time.
                if (current == token && !activity.isFinishing() && !activity.isDestroyed() && activity.getWindow().getDecorView().isShown()) {
                    PresentedCallEvents.activeCallTimes.put(key, Long.valueOf(System.currentTimeMillis()));
                    Context applicationContext = activity.getApplicationContext();
                    applicationContext.getClass();
                    PresentedCallEvents.mainHandler.post(new ContextRunnable(16, key, applicationContext));
                    return;
                }
                return;
            case 3:
                // Kinds 3 and 4 differ only in sending an event or a result, both addressed by the
                // registry key of the bridged instance.
                BridgeApi bridgeApi = (BridgeApi) this.first;
                BridgedInstance instance = (BridgedInstance) this.second;
                EventPayload eventPayload = (EventPayload) this.third;
                bridgeApi.sendEvent(InstanceRegistry.keyOf(instance), eventPayload);
                return;
            case 4:
                BridgeApi resultApi = (BridgeApi) this.first;
                BridgedInstance resultInstance = (BridgedInstance) this.second;
                ResultPayload resultPayload = (ResultPayload) this.third;
                resultApi.sendResult(InstanceRegistry.keyOf(resultInstance), resultPayload);
                return;
            case 5:
                ArrayList<NamedItem> namedItems = (ArrayList) this.first;
                ItemEvent itemEvent = (ItemEvent) this.second;
                String name = (String) this.third;
                try {
                    // Linear search for the first item whose name matches. No match or an item
                    // without a listener ends quietly, and an IllegalArgumentException from the
                    // search or the listener is swallowed.
                    for (NamedItem item : namedItems) {
                        if (ObjectsUtil.areEqual(item.getName(), name)) {
                            match = item;
                            break;
                        }
                    }
                    NamedItem found = (NamedItem) match;
                    if (found == null) {
                        return;
                    }
                    ItemListener listener = found.getListener();
                    if (listener == null) {
                        return;
                    }
                    listener.onEvent(itemEvent);
                    return;
                } catch (IllegalArgumentException ignored) {
                    return;
                }
            case 6:
                Computation appointmentTask = (Computation) this.first;
                PermissionHelper appointmentHandler = (PermissionHelper) this.second;
                MethodResult appointmentReply = (MethodResult) this.third;
                Object appointmentResult;
                // Any Throwable from compute is replaced with KotlinUtil.createFailure(th), so a
                // kind 7 reply is still posted to the main handler.
                try {
                    appointmentResult = appointmentTask.compute();
                } catch (Throwable th) {
                    appointmentResult = KotlinUtil.createFailure(th);
                }
                appointmentHandler.mainHandler.post(new DispatchRunnable2(appointmentHandler, appointmentReply, appointmentResult, 7));
                return;
            case 7:
                PermissionHelper handlerOwner = (PermissionHelper) this.first;
                MethodResult pendingReply = (MethodResult) this.second;
                Object outcome = this.third;
                // Answers only the reply still registered as pending, and clears it first. An
                // outcome arriving after a newer request replaced the reply is dropped, and no
                // reply is answered twice.
                if (handlerOwner.pendingReply == pendingReply) {
                    handlerOwner.pendingReply = null;
                    // A non-failure outcome is sent as success; failure is then null and the
                    // branch ends with no error call.
                    if (!(outcome instanceof Result.Failure)) {
                        pendingReply.success(outcome);
                    }
                    Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                    if (failure != null) {
                        // A SecurityException is reported as a success carrying a one-entry status
                        // map, not as an error. An AppointmentException supplies its own code and
                        // message, and any other failure gets a fixed code with a localized
                        // message.
                        if (failure instanceof SecurityException) {
                            Map singletonMap = Collections.singletonMap("trang_thai", "khong_co_quyen");
                            singletonMap.getClass();
                            pendingReply.success(singletonMap);
                            return;
                        } else if (failure instanceof AppointmentException) {
                            pendingReply.error(((AppointmentException) failure).code, failure.getMessage(), null);
                            return;
                        } else {
                            pendingReply.error("LICH_HEN_KHONG_THE_MO", "Chưa xử lý được lịch hẹn trên thiết bị.", null);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                MainActivity mainActivity = (MainActivity) ((ActivityHolder) this.first).activity;
                try {
                    // Puts the image URI on the clipboard as ClipData built through the content
                    // resolver. Any Exception, including a missing clipboard service caught by the
                    // getClass check or a failed cast, is answered with CLIPBOARD_ERROR.
                    Object systemService = mainActivity.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newUri(mainActivity.getContentResolver(), "Ảnh FFA Chat", (Uri) this.second));
                    ((MethodResult) this.third).success(Boolean.TRUE);
                    return;
                } catch (Exception ignored) {
                    ((MethodResult) this.third).error("CLIPBOARD_ERROR", "Chưa sao chép được ảnh.", null);
                    return;
                }
            case 9:
                MainActivity uiActivity = (MainActivity) ((ActivityHolder) this.second).activity;
                MethodResult imageReply = (MethodResult) this.third;
                try {
                    // Computes on the current thread and replies on the UI thread. A null value
                    // sends no reply. An OutOfMemoryError posts a failure runnable built with 0,
                    // and any other Exception one built with 1.
                    Object value = ((Computation) this.first).compute();
                    if (value != null) {
                        uiActivity.runOnUiThread(new ReplyValueRunnable(imageReply, value, 0));
                        return;
                    }
                    return;
                } catch (OutOfMemoryError ignored) {
                    uiActivity.runOnUiThread(new ReplyFailureRunnable(imageReply, 0));
                    return;
                } catch (Exception ignored) {
                    uiActivity.runOnUiThread(new ReplyFailureRunnable(imageReply, 1));
                    return;
                }
            case 10:
                EventScheduler scheduler = (EventScheduler) this.first;
                TransportTarget target = (TransportTarget) this.second;
                TransportEvent transportEvent = (TransportEvent) this.third;
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // Looks the backend up by the target's backend name; an unregistered name only
                    // logs a warning and drops the event.
                    DeliveryBackend backend = scheduler.backends.get(target.getBackendName());
                    if (backend == null) {
                        String warning = "Transport backend '" + target.getBackendName() + "' is not registered";
                        logger.warning(warning);
                        new IllegalArgumentException(warning);
                        return;
                    }
                    ((GuardedWorkQueue) scheduler.workQueue).runGuarded(new ScheduleRunnable(scheduler, target, ((BackendConfig) backend).decorate(transportEvent), 0));
                    return;
                } catch (Exception e) {
                    String errorMessage = e.getMessage();
                    logger.warning("Error scheduling event " + errorMessage);
                    return;
                }
            case 11:
                RequestProcessorHost host = (RequestProcessorHost) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable fallback = (Runnable) this.third;
                // Runs the first runnable when the host is closed and the fallback otherwise; kind
                // 16 does the same for a session host.
                if (host.closed) {
                    runnable.run();
                    return;
                } else {
                    fallback.run();
                    return;
                }
            case 12:
                RequestProcessorHost requestHost = (RequestProcessorHost) this.first;
                ConfigUpdate requestUpdate = (ConfigUpdate) this.second;
                FutureCompleter requestCompleter = (FutureCompleter) this.third;
                try {
                    // Completes the future with null after a successful submit, or with the
                    // RuntimeException submit threw. Any other Throwable propagates and leaves the
                    // future incomplete.
                    requestHost.processor.submit(requestUpdate);
                    requestCompleter.set(null);
                    return;
                } catch (RuntimeException e) {
                    requestCompleter.setException(e);
                    return;
                }
            case 13:
                Computation scanTask = (Computation) this.first;
                DocumentScanner scanner = (DocumentScanner) this.second;
                ScanRequest scanRequest = (ScanRequest) this.third;
                Object scanResult;
                try {
                    // As in kind 6, a Throwable becomes a failure value, and the outcome moves to
                    // the activity's UI thread as kind 14.
                    scanResult = scanTask.compute();
                } catch (Throwable th) {
                    scanResult = KotlinUtil.createFailure(th);
                }
                scanner.activity.runOnUiThread(new DispatchRunnable2(scanResult, scanner, scanRequest, 14));
                return;
            case 14:
                Object scanOutcome = this.first;
                DocumentScanner documentScanner = (DocumentScanner) this.second;
                ScanRequest request = (ScanRequest) this.third;
                // output is null for a failure and for a null outcome.
                ScanOutput output = (ScanOutput) (scanOutcome instanceof Result.Failure ? null : scanOutcome);
                // A result for a request that is no longer the scanner's delegate is stale: its
                // output directory is deleted and no reply is sent.
                if (documentScanner.delegate != request) {
                    if (output != null) {
                        DocumentScanner.deleteRecursively(output.directory);
                        return;
                    }
                    return;
                } else if (output != null) {
                    // Each reply rechecks the delegate and clears it before answering, so one
                    // request gets at most one reply.
                    if (documentScanner.delegate == request) {
                        documentScanner.delegate = null;
                        request.result.success(output.payload);
                        return;
                    }
                    return;
                } else if (scanOutcome instanceof Result.Failure && ((Result.Failure) scanOutcome).exception instanceof ImageTooLargeException) {
                    if (documentScanner.delegate == request) {
                        documentScanner.delegate = null;
                        request.result.error("too_large", "Tài liệu vượt giới hạn quét. Hãy chia thành nhiều lượt.", null);
                        return;
                    }
                    return;
                } else if (documentScanner.delegate == request) {
                    documentScanner.delegate = null;
                    request.result.error("failed", "Chưa lưu được tài liệu đã quét. Bạn thử lại nhé.", null);
                    return;
                } else {
                    return;
                }
            case 15:
                SessionProcessorHost sessionHost = (SessionProcessorHost) this.first;
                ConfigUpdate sessionUpdate = (ConfigUpdate) this.second;
                FutureCompleter sessionCompleter = (FutureCompleter) this.third;
                // Same submit-then-complete steps as kind 12, against the session host's
                // processor.
                try {
                    sessionHost.processor.submit(sessionUpdate);
                    sessionCompleter.set(null);
                    return;
                } catch (RuntimeException e) {
                    sessionCompleter.setException(e);
                    return;
                }
            case 16:
                SessionProcessorHost sessionOwner = (SessionProcessorHost) this.first;
                Runnable sessionRunnable = (Runnable) this.second;
                Runnable sessionFallback = (Runnable) this.third;
                if (sessionOwner.closed) {
                    sessionRunnable.run();
                    return;
                } else {
                    sessionFallback.run();
                    return;
                }
            case 17:
                EglRenderer.addFrameListenerOnRenderThread((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.third);
                return;
            case 18:
                EglRenderer.removeRenderListenerOnRenderThread((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.RenderListener) this.third);
                return;
            case 19:
                EmojiLoaderTask loaderTask = (EmojiLoaderTask) this.first;
                LoadCallback loadCallback = (LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A null config is turned into a RuntimeException, so the catch below reports
                    // it like any other failure.
                    EmojiConfig config = EmojiConfigFactory.create(loaderTask.context);
                    if (config != null) {
                        FontMetadataLoader fontLoader = (FontMetadataLoader) config.metadataLoader;
                        // The pool is handed to the loader under its lock before load starts, so
                        // the loader sees it when loading begins.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor;
                        }
                        config.metadataLoader.load(new ExecutorLoadCallback(loadCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // On any Throwable the callback gets the error and the pool is shut down.
                    loadCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 20:
                IntentProcessor intentProcessor = (IntentProcessor) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource completion = (TaskCompletionSource) this.third;
                try {
                    intentProcessor.processIntent(intent);
                    return;
                } finally {
                    // Completes the task source in finally, so waiters are released even if
                    // processIntent throws; that exception still propagates out of run.
                    completion.complete(null);
                }
            case 21:
                TikaMetadataLines.read((ExternalParser) this.first, (InputStream) this.second, (Metadata) this.third);
                return;
            case 22:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompletionSource deleteCompletion = (TaskCompletionSource) this.second;
                TokenRequest tokenRequest = (TokenRequest) this.third;
                firebaseMessaging.getClass();
                try {
                    MessagingRpc messagingRpc = firebaseMessaging.rpc;
                    boolean useProxy = messagingRpc.useProxy();
                    // Two ways to delete the token. Without proxy use, or when the metadata client
                    // version is below a fixed threshold, a delete request goes through the RPC
                    // client. Otherwise the proxy is fetched and its steps are chained on a
                    // dedicated executor.
                    if (!useProxy || ((MessagingMetadata) messagingRpc.metadata).getClientVersion() < 261200000) {
                        RpcClient rpcClient = (RpcClient) messagingRpc.rpc;
                        rpcClient.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("delete", "1");
                        Task deleteTask = rpcClient.sendRequest(MessagingMetadata.senderIdOf((FirebaseAppLike) rpcClient.app), bundle, useProxy).then(new InlineExecutor(1), new RpcContinuation(rpcClient, 18));
                        // Only after the awaited request finishes is the store entry removed, the
                        // completion source completed and onTokenChanged called with the request's
                        // token.
                        TaskAwaiter.await(deleteTask);
                        String senderId = MessagingMetadata.senderIdOf(firebaseMessaging.firebaseApp);
                        FirebaseMessaging.getStore(firebaseMessaging.context).deleteEntry(firebaseMessaging.getSubtype(), senderId);
                        deleteCompletion.complete(null);
                        firebaseMessaging.onTokenChanged((String) tokenRequest.token, true);
                        return;
                    } else {
                        ExecutorService executor = MessagingExecutors.create();
                        TaskAwaiter.await(((ProxyClient) ((ProxyProvider) messagingRpc.proxyProvider)).fetch().chain(executor, new TokenContinuation(messagingRpc, executor, 0)).chain(executor, new ProxyResultStep(messagingRpc, 0)));
                        String proxySenderId = MessagingMetadata.senderIdOf(firebaseMessaging.firebaseApp);
                        FirebaseMessaging.getStore(firebaseMessaging.context).deleteEntry(firebaseMessaging.getSubtype(), proxySenderId);
                        deleteCompletion.complete(null);
                        firebaseMessaging.onTokenChanged((String) tokenRequest.token, true);
                        return;
                    }
                } catch (Exception e) {
                    // Any Exception, from the request or the store, fails the completion source,
                    // and onTokenChanged is then not called.
                    deleteCompletion.fail(e);
                    return;
                }
            case 23:
                IncomingMessage message = (IncomingMessage) this.first;
                Context context = (Context) this.second;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                try {
                    // Messages carrying a notification payload are saved before dispatch,
                    // whichever path follows.
                    if (message.getNotificationPayload() != null) {
                        NotificationStore.getInstance().save(message);
                    }
                    // In the foreground the message goes to a lazily created shared MessageStream.
                    // Otherwise it is marshalled into an intent extra and queued for the
                    // background service.
                    if (AppState.isInForeground(context)) {
                        if (MessageStream.instance == null) {
                            MessageStream.instance = new MessageStream();
                        }
                        MessageStream stream = MessageStream.instance;
                        stream.post(message);
                        return;
                    }
                    Intent serviceIntent = new Intent(context, FlutterFirebaseMessagingBackgroundService.class);
                    Parcel parcel = Parcel.obtain();
                    message.writeToParcel(parcel, 0);
                    serviceIntent.putExtra("notification", parcel.marshall());
                    BaseBundle baseBundle = message.data;
                    // Reads google.original_priority first and falls back to google.priority. Only
                    // high keeps highPriority true; for example, normal or a missing key queues
                    // the work at normal priority.
                    String priority = baseBundle.getString("google.original_priority");
                    if (priority == null) {
                        priority = baseBundle.getString("google.priority");
                    }
                    if (!"high".equals(priority)) {
                        highPriority = false;
                    }
                    FlutterFirebaseMessagingBackgroundService.enqueueMessageProcessing(context, serviceIntent, highPriority);
                    return;
                } finally {
                    // finish runs on every path, including exceptions, so the broadcast's pending
                    // result is always released.
                    pendingResult.finish();
                }
            case 24:
                GetUserMediaImpl.continueAfterPermission((GetUserMediaImpl) this.first, (Integer) this.second, (Runnable) this.third);
                return;
            case 25:
                ImageSink imageSink = (ImageSink) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                TrackFormat trackFormat = (TrackFormat) this.third;
                ((BitmapConsumer) imageSink.target).accept(bitmap, trackFormat);
                return;
            case 26:
                InboundShare inboundShare = (InboundShare) this.first;
                ActiveShare activeShare = (ActiveShare) this.second;
                PendingShare pendingShare = (PendingShare) this.third;
                // Acts only if this share is still the active one and clears it. A share whose
                // signal was not canceled is queued, and the channel is told with a pending call.
                if (inboundShare.activeShare == activeShare) {
                    inboundShare.activeShare = null;
                    if (!activeShare.signal.isCanceled()) {
                        inboundShare.pendingShares.addLast(pendingShare);
                        inboundShare.channel.invokeMethod("pending", null, null);
                        return;
                    }
                    return;
                }
                return;
            case 27:
                VideoExportPlugin.finishExport((VideoExportPlugin) this.first, (ExportTask) this.second, null, (ExportError) this.third, 2);
                return;
            case 28:
                VideoExportPlugin videoExportPlugin = (VideoExportPlugin) this.first;
                ExportPlan exportRequest = (ExportPlan) this.second;
                ExportTask exportTask = (ExportTask) this.third;
                Object prepared;
                try {
                    // Prepares sources on this thread, turning any Throwable into a failure value,
                    // then posts the outcome for the task to the main handler.
                    prepared = videoExportPlugin.prepareSources(exportRequest);
                } catch (Throwable th) {
                    prepared = KotlinUtil.createFailure(th);
                }
                videoExportPlugin.mainHandler.post(new ExportResultRunnable(videoExportPlugin, exportTask, prepared, 0));
                return;
            default:
                VideoExportPlugin idlePlugin = (VideoExportPlugin) this.first;
                MethodResult idleReply = (MethodResult) this.second;
                byte[] bytes = (byte[]) this.third;
                // remove returns true only if the reply was still waiting, so a reply already
                // taken out gets no success.
                if (idlePlugin.idleResults.remove(idleReply)) {
                    idleReply.success(bytes);
                    return;
                }
                return;
        }
    }
}
