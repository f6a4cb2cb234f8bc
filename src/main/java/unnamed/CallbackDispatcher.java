/*
 * Packs many small callbacks into one Function1. The constructor stores an integer kind and two
 * captured objects, and invoke casts them and its single argument according to that kind. Most
 * kinds react to a completion Throwable: they complete, fail or cancel a waiter, or they remove an
 * entry from a shared collection under its lock. The other kinds forward a value to a wrapped
 * Function1, build a call-data map, choose a capture engine or render with looked-up parameters.
 * Kinds 0 to 13 have explicit cases, and every other value runs the listener-removal default, so
 * first and second must hold the types that the chosen case casts to.
 */
package unnamed;

import android.content.Context;
import android.content.IntentSender;
import android.media.AudioManager;

import com.hiennv.flutter_callkit_incoming.Data;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * Small callback object; {@code kind} selects which behaviour {@link #invoke} runs
 * with the two captured values {@code first} and {@code second}.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Branch selector for invoke; any value outside 0 to 13, including negatives, runs the default
     * branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind and is only checked by the cast in the
     * matching case.
     */
    public final Object first;
    /**
     * Second captured value; like first, it is cast per kind, so a mismatch fails with
     * ClassCastException at invoke time, not at construction.
     */
    public final Object second;

    /**
     * Fixes kind to 1 and stores the TaskResult in first and the sink in second, the reverse of
     * the parameter order, which matches the casts in case 1.
     */
    public CallbackDispatcher(final ContinuationSink continuationSink, final TaskResult taskResult) {
        this.kind = 1;
        this.first = taskResult;
        this.second = continuationSink;
    }

    public CallbackDispatcher(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.kind) {
            // Task completion handler: a null argument means success, so the task's value
            // completes the deferred; a non-null Throwable ends it instead.
            case 0: {
                final TaskResult taskResult = (TaskResult)this.first;
                final CompletableDeferred completer = (CompletableDeferred)this.second;
                final Throwable error = (Throwable)argument;
                // CancellationException is tested before the general failure path, so a cancelled
                // task cancels the deferred rather than failing it.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        completer.cancel((CancellationException)error);
                    }
                    else {
                        completer.fail(error);
                    }
                }
                else {
                    completer.complete(taskResult.getValue());
                }
                return Unit.INSTANCE;
            }
            // Same success, cancel and failure split as case 0, but it resumes a ContinuationSink,
            // whose cancel takes no cause.
            case 1: {
                final ContinuationSink continuationSink = (ContinuationSink)this.second;
                final TaskResult taskResult = (TaskResult)this.first;
                final Throwable error = (Throwable)argument;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        continuationSink.cancel();
                    }
                    else {
                        continuationSink.fail(error);
                    }
                }
                else {
                    continuationSink.resume(taskResult.getValue());
                }
                return Unit.INSTANCE;
            }
            // Receives the IntentSender for a scan and launches it through the scanner's activity.
            case 2: {
                final DocumentScanner documentScanner = (DocumentScanner)this.first;
                final ScanRequest resultHolder = (ScanRequest)this.second;
                final IntentSender intentSender = (IntentSender)argument;
                // Only the request still stored as the scanner's delegate is launched; a request
                // that was replaced returns without launching or reporting anything.
                if (documentScanner.delegate == resultHolder) {
                    try {
                        // The outcome comes back through the activity's result callback under
                        // request code 17985.
                        documentScanner.activity.startIntentSenderForResult(intentSender, 17985, null, 0, 0, 0);
                        return Unit.INSTANCE;
                    }
                    catch (final Exception ex) {
                        // The check is repeated so that the error is reported once, and only while
                        // this request is still the delegate; clearing the delegate detaches it
                        // before the error goes to its result.
                        if (documentScanner.delegate == resultHolder) {
                            documentScanner.delegate = null;
                            resultHolder.result.error("unavailable", "Chưa mở được trình quét. Kiểm tra Google Play Services hoặc dùng mục Chụp ảnh.", null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Completion cleanup: the Throwable is ignored, and the token leaves the registry
            // whether the work succeeded, failed or was cancelled.
            case 3: {
                final ScanRegistry scanRegistry = (ScanRegistry)this.first;
                final ScanToken scanToken = (ScanToken)this.second;
                final Throwable error = (Throwable)argument;
                scanRegistry.entries.remove(scanToken);
                return Unit.INSTANCE;
            }
            case 4: {
                final DispatchRunnable callActive = (DispatchRunnable)this.first;
                final AudioManager audioManager = (AudioManager)this.second;
                final boolean value = (Boolean)argument;
                // Returns true while a call is active and false when the argument is true.
                // Otherwise it returns true if a call session is active or the audio mode is not
                // MODE_NORMAL (0).
                if ((Boolean)callActive.compute()) {
                    return true;
                }
                if (value) {
                    return false;
                }
                // The holder is reached through a static reference that may be unset or already
                // cleared; either case counts as no active session.
                final Reference instanceRef = AudioSessionHolder.instanceRef;
                boolean sessionActive = false;
                if (instanceRef != null) {
                    final AudioSessionHolder audioSessionHolder = (AudioSessionHolder)instanceRef.get();
                    if (audioSessionHolder != null) {
                        sessionActive = (Boolean)audioSessionHolder.callState.isActive();
                    }
                }
                // Example: with no active session and the audio mode at 3, the result is true
                // because 3 differs from 0.
                return sessionActive || audioManager.getMode() != 0;
            }
            // Completion cleanup: the argument is ignored and the pending timeout runnable is
            // removed from the handler, so it cannot fire after the work has finished.
            case 5: {
                final HandlerHolder handlerHolder = (HandlerHolder)this.first;
                final TimeoutRunnable timeoutRunnable = (TimeoutRunnable)this.second;
                final Throwable error = (Throwable)argument;
                handlerHolder.handler.removeCallbacks(timeoutRunnable);
                return Unit.INSTANCE;
            }
            // Turns incoming call Data into a map for the expected owner, or returns null when any
            // field fails validation.
            case 6: {
                final String expectedOwner = (String)this.first;
                final MainActivity mainActivity = (MainActivity)this.second;
                final Data data = (Data)argument;
                final Object ownerExtra = data.getExtra().get("recipient_owner");
                String owner;
                // Falls back to the expected owner only when the extra is absent and the expected
                // value starts with "NV:"; an owner that starts with "KHACH:" must come from the
                // extra.
                if (ownerExtra == null && expectedOwner != null && StringUtils.startsWith(expectedOwner, "NV:", false)) {
                    owner = expectedOwner;
                }
                else {
                    owner = null;
                }
                String extraOwner = null;
                // A non-String recipient_owner extra leaves owner null, so the call is rejected at
                // the next check.
                if (ownerExtra instanceof String) {
                    extraOwner = (String)ownerExtra;
                }
                if (extraOwner != null) {
                    owner = extraOwner;
                }
                final Object channelExtra = data.getExtra().get("kenh_id");
                Long channelId;
                if (channelExtra != null) {
                    final String channelText = channelExtra.toString();
                    // A channel value that does not parse as a Long yields null, which is rejected
                    // below.
                    channelId = ((channelText != null) ? LongParser.parseOrNull(channelText) : null);
                }
                else {
                    channelId = null;
                }
                final boolean socialRoute = ObjectsUtil.areEqual(data.getExtra().get("duong_goi"), "XA_HOI");
                // The resolved owner must equal expectedOwner exactly; a missing expected owner
                // always yields null.
                if (owner == null || !owner.equals(expectedOwner)) {
                    return null;
                }
                final Pattern ownerPattern = Pattern.compile("^(NV|KHACH):[1-9][0-9]*$");
                // Example: "NV:7" with kenh_id "42" passes. "NV:07" fails the pattern, a 20-digit
                // number fails the Long parse, kenh_id "0" fails the positive check, and "KHACH:5"
                // passes only when duong_goi is "XA_HOI".
                if (!ownerPattern.matcher(owner).matches() || LongParser.parseOrNull(StringUtils.substringAfter(owner, ':')) == null || channelId == null || channelId <= 0L || (StringUtils.startsWith(owner, "KHACH:", false) && !socialRoute)) {
                    return null;
                }
                // Normalises the route to "XA_HOI" or "LEGACY" and the media type to "VIDEO" for
                // type 1 and "THOAI" for any other type.
                final LinkedHashMap map = MapUtil.mapOf(new Pair[] { new Pair("id", data.getId()), new Pair("kenh_id", channelId), new Pair("recipient_owner", owner), new Pair("duong_goi", socialRoute ? "XA_HOI" : "LEGACY"), new Pair("loai_media", (data.getType() == 1) ? "VIDEO" : "THOAI") });
                // Adds the acceptance time recorded by the activity under this call id, when one
                // exists.
                final Number acceptedAt = (Long)mainActivity.acceptedCallTimes.get(data.getId());
                if (acceptedAt != null) {
                    map.put("accepted_at_ms", acceptedAt.longValue());
                }
                return map;
            }
            // Forwards the Integer argument to the callback, but replaces it with 2 while the
            // signal state has a pending value.
            case 7: {
                final Function1 callback = (Function1)this.first;
                final SignalState signalState = (SignalState)this.second;
                Integer value = (Integer)argument;
                if (signalState.pending != null) {
                    value = 2;
                }
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            // Reports the outcome's own failure when it has one, and otherwise the Exception
            // argument, which may itself be null.
            case 8: {
                final Function1 callback = (Function1)this.first;
                final Outcome outcome = (Outcome)this.second;
                final Exception exception = (Exception)argument;
                final Throwable failure = (Throwable)outcome.failure;
                callback.invoke(failure != null ? failure : exception);
                return Unit.INSTANCE;
            }
            // Passes the completion Throwable to the reporter along with the event's tag and
            // details; the cast requires the event to be an ErrorDetails.
            case 9: {
                final EventReporter eventReporter = (EventReporter)this.first;
                final ErrorEvent errorEvent = (ErrorEvent)this.second;
                final Throwable error = (Throwable)argument;
                final ErrorDetails errorDetails = (ErrorDetails)errorEvent;
                eventReporter.report(errorDetails.tag, error, errorDetails.details);
                return Unit.INSTANCE;
            }
            // Releases the player's current track selections before forwarding the String argument
            // to the callback.
            case 10: {
                final Tracker tracker = (Tracker)this.first;
                final Function1 callback = (Function1)this.second;
                final String value = (String)argument;
                ((TrackSelectionArray)tracker.player.trackSelections).release();
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            // A live capture event gets a PassthroughEngine; any other event is wrapped in an
            // EventReporter whose callback is a reference to the host's onCaptureEvent.
            case 11: {
                final Context context = (Context)this.first;
                final RecorderHost recorderHost = (RecorderHost)this.second;
                final CaptureEvent captureEvent = (CaptureEvent)argument;
                if (captureEvent.live) {
                    return new PassthroughEngine(context, captureEvent);
                }
                return new EventReporter(captureEvent, new CaptureEventFunction(2, recorderHost, RecorderHost.class, "onCaptureEvent", "onCaptureEvent(Lcom/llfbandit/record/record/recorder/engine/CaptureEngine;Lcom/llfbandit/record/record/recorder/engine/CaptureEvent;)V", 0, 0, 3));
            }
            // Settles a batch of waiters at once: on a Throwable every deferred fails with it, and
            // otherwise every deferred completes with Unit.
            case 12: {
                final List list = (List)this.first;
                final RequestGroup requestGroup = (RequestGroup)this.second;
                final Throwable error = (Throwable)argument;
                if (error != null) {
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((CompletableDeferred)iterator.next()).fail(error);
                    }
                }
                else {
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((CompletableDeferred)iterator.next()).complete(Unit.INSTANCE);
                    }
                }
                // The batch is removed from the group's pending collection under its lock only
                // after every waiter is settled.
                synchronized (requestGroup.lock) {
                    requestGroup.pending.removeAll(list);
                }
                return Unit.INSTANCE;
            }
            // Renders with the parameters stored for this renderer; a renderer with no entry is
            // reported through Preconditions.failNull.
            case 13: {
                final HashMap hashMap = (HashMap)this.first;
                final RenderContext renderContext = (RenderContext)this.second;
                final Renderer renderer = (Renderer)argument;
                final Object params = hashMap.get(renderer);
                if (params != null) {
                    final RenderParams renderParams = (RenderParams)params;
                    return renderer.render(renderContext, renderParams.first, renderParams.second);
                }
                Preconditions.failNull("Required value was null.");
                return null;
            }
            // Completion cleanup for any other kind: the argument is ignored and the listener is
            // removed from the dispatcher under its lock.
            default: {
                final Dispatcher dispatcher = (Dispatcher)this.first;
                final Listener listener = (Listener)this.second;
                final Throwable error = (Throwable)argument;
                synchronized (dispatcher.lock) {
                    dispatcher.listeners.remove(listener);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
