/*
 * Routes platform-channel method calls to one of four handler groups, picked by the kind given at
 * construction: 0 handles incoming-call state, full-screen-intent permission and audio routing; 1
 * posts or hands back journal notifications; 2 starts, stops and queries the screen-share service;
 * any other value answers only readVersion. Every branch reads or changes fields on the one
 * MainActivity passed in, such as pendingCallId, callAccepted, callJoined and journalArgs, so
 * calls on different channels see each other's changes. Most paths answer their MethodResult once
 * before returning, but an accepted screen-share start is parked in
 * ScreenShareService88.pendingResult and left unanswered here.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.hiennv.flutter_callkit_incoming.CallkitConnection;
import com.hiennv.flutter_callkit_incoming.Data;
import com.hiennv.flutter_callkit_incoming.SharedPreferencesUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import vn.telsaza.ffa_chat.MainActivity;
import vn.telsaza.ffa_chat.ScreenShareService88;

public final class CallMethodHandler implements MethodCallHandler {
    /**
     * Picks the handler group in onMethodCall: 0, 1, 2, or any other value for the version reader;
     * it is fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Activity whose call, overlay and journal fields the branches read and write; it also
     * supplies the Context for services, settings and notifications.
     */
    public final MainActivity activity;

    public CallMethodHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Dispatches first on kind, then on the method name; unknown names in every group answer
     * notImplemented.
     */
    @Override
    public final void onMethodCall(MethodCall methodCall, MethodResult methodResult) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                PatternMatcher callIdPattern = MainActivity.CALL_ID_PATTERN;
                String method = methodCall.method;
                // Switches on the string hash and then confirms with equals, so a different name
                // that shares a hash falls to notImplemented instead of running the wrong branch.
                switch (method.hashCode()) {
                    case -1359067490: {
                        // Minimizing is allowed only for an id matching the pattern, on an
                        // unlocked device, and when no call is pending or the pending call is this
                        // one; e.g. pendingCallId "A" with id "B" gives false and leaves state
                        // alone.
                        boolean allowed = false;
                        if (!method.equals("minimize")) {
                            methodResult.notImplemented();
                            return;
                        }
                        String minimizeId = (String) methodCall.argument("id");
                        if (minimizeId != null && callIdPattern.matches(minimizeId) && !mainActivity.isDeviceLocked()) {
                            String pendingCallId = mainActivity.pendingCallId;
                            if (pendingCallId == null || pendingCallId.equals(minimizeId)) {
                                allowed = true;
                            }
                        }
                        if (allowed) {
                            mainActivity.resetCallState();
                        }
                        // The caller gets the boolean either way; state was reset only when it is
                        // true.
                        methodResult.success(Boolean.valueOf(allowed));
                        return;
                    }
                    case -1196286381: {
                        if (!method.equals("getAudioCommunicationRoute")) {
                            methodResult.notImplemented();
                            return;
                        }
                        // A busy group audio session owns audio, so route reads are refused before
                        // any call id is examined.
                        AudioSession audioSession = AudioSessionHolder.current;
                        if (audioSession != null && audioSession.isBusy()) {
                            methodResult.error("GROUP_AUDIO_BUSY", "Phòng họp đang sở hữu âm thanh.", null);
                            return;
                        }
                        String routeCallId = (String) methodCall.argument("callId");
                        // Without a callId the global route is returned; a callId that fails the
                        // pattern is an error rather than a fallback to the global route.
                        if (routeCallId == null) {
                            String audioRoute = mainActivity.getAudioRoute();
                            methodResult.success(audioRoute);
                            return;
                        }
                        if (!callIdPattern.matches(routeCallId)) {
                            methodResult.error("AUDIO_TELECOM_UNAVAILABLE", "Chưa đọc được đường âm thanh của cuộc gọi.", null);
                            return;
                        }
                        try {
                            int sdk = Build.VERSION.SDK_INT;
                            // From API 26, any active Callkit connection means the global route is
                            // not reported; the exception's code is passed back as the error code.
                            if (sdk >= 26 && CallkitConnection.Companion.activeCount() > 0) {
                                // reject always throws OwnerChangedException
                                TelecomAudioRouter.reject("AUDIO_TELECOM_OWNER_CHANGED", "GLOBAL_OWNER_PRESENT", sdk, -1, 0, null, 0, 112);
                                throw null;
                            }
                            String globalRoute = mainActivity.getAudioRoute();
                            methodResult.success(globalRoute);
                            return;
                        } catch (OwnerChangedException e) {
                            String code = e.code;
                            methodResult.error(code, "Phiên âm thanh đã thay đổi.", null);
                            return;
                        }
                    }
                    case -1155887038: {
                        if (!method.equals("watchPresentedCall81")) {
                            methodResult.notImplemented();
                            return;
                        }
                        String watchId = (String) methodCall.argument("id");
                        if (watchId != null) {
                            // Parsing is wrapped so a malformed id becomes a failure object
                            // instead of an exception; either way the call answers success with
                            // null.
                            Object parsed;
                            try {
                                parsed = UUID.fromString(watchId);
                            } catch (Throwable th) {
                                parsed = KotlinUtil.createFailure(th);
                            }
                            // Only ids that parse as a UUID are watched.
                            if (parsed instanceof UUID) {
                                final Context applicationContext = mainActivity.getApplicationContext();
                                // The watch is posted to PresentedCallEvents.mainHandler with the
                                // application context, so the reply does not wait for it to run.
                                PresentedCallEvents.mainHandler.post(new ContextRunnable(16, watchId, applicationContext));
                            }
                        }
                        methodResult.success(null);
                        return;
                    }
                    case -1048868021: {
                        if (!method.equals("pendingPresentedCalls81")) {
                            methodResult.notImplemented();
                            return;
                        }
                        // Passes null as the id filter, where readPresentedCall81 passes the
                        // caller's id and keeps only the first event.
                        List events = PresentedCallEvents.collectCallkitEvents(mainActivity, null);
                        methodResult.success(events);
                        return;
                    }
                    case -999804154: {
                        if (!method.equals("requestFullScreenIntent")) {
                            methodResult.notImplemented();
                            return;
                        }
                        // The settings screen is opened only from API 34; below that nothing opens
                        // and the call still succeeds. A failure to start the activity becomes
                        // SETTINGS_UNAVAILABLE.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                mainActivity.startActivity(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + mainActivity.getPackageName())));
                            } catch (Exception unused) {
                                methodResult.error("SETTINGS_UNAVAILABLE", "Chưa mở được cài đặt cuộc gọi toàn màn hình.", null);
                                return;
                            }
                        }
                        methodResult.success(null);
                        return;
                    }
                    case -706401654:
                        if (!method.equals("clearPending")) {
                            methodResult.notImplemented();
                            return;
                        }
                        // A call already accepted keeps its state; clearPending resets only a call
                        // that has not been accepted.
                        if (!mainActivity.callAccepted) {
                            mainActivity.resetCallState();
                        }
                        methodResult.success(null);
                        return;
                    case -105894898: {
                        if (!method.equals("canUseFullScreenIntent")) {
                            methodResult.notImplemented();
                            return;
                        }
                        // Below API 34 full-screen intents count as allowed; from 34 the
                        // NotificationManager decides.
                        Boolean canUse = Build.VERSION.SDK_INT < 34
                                || mainActivity.getSystemService(NotificationManager.class).canUseFullScreenIntent();
                        methodResult.success(canUse);
                        return;
                    }
                    case -79106194:
                        if (!method.equals("selectTelecomAudioRoute")) {
                            methodResult.notImplemented();
                            return;
                        }
                        // Leaves the switch for the shared telecom-route handling after it.
                        break;
                    case 58447368: {
                        if (!method.equals("setActive")) {
                            methodResult.notImplemented();
                            return;
                        }
                        String activeCallId = (String) methodCall.argument("id");
                        Object active = methodCall.argument("active");
                        // Only Boolean.TRUE activates; null, false or any other value takes the
                        // deactivate path.
                        boolean activate = ObjectsUtil.areEqual(active, Boolean.TRUE);
                        if (activeCallId != null && callIdPattern.matches(activeCallId)) {
                            String previousCallId = mainActivity.pendingCallId;
                            if (activate) {
                                // Re-activating the call that is already pending, accepted and
                                // joined skips the overlay and the timeout, so a repeated
                                // setActive(true) does not show the overlay again.
                                final boolean alreadyJoined = ObjectsUtil.areEqual(previousCallId, activeCallId) && mainActivity.callAccepted && mainActivity.callJoined;
                                mainActivity.pendingCallId = activeCallId;
                                mainActivity.callAccepted = true;
                                if (!alreadyJoined) {
                                    mainActivity.callJoined = false;
                                    mainActivity.showOverlay();
                                    // Posts CancelTask for this call id on the activity's main
                                    // handler, 30000 ms later; showContent is what marks the call
                                    // joined in the meantime.
                                    mainActivity.mainHandler.postDelayed(new CancelTask(10, mainActivity, activeCallId), 30000L);
                                }
                                // Showing over the lock screen is turned on for every activation,
                                // including the already-joined case.
                                mainActivity.setShowOverLockScreen(true);
                            } else if (previousCallId == null || previousCallId.equals(activeCallId)) {
                                mainActivity.resetCallState();
                            }
                            methodResult.success(Boolean.TRUE);
                            return;
                        }
                        // Reached when the id is null or fails the pattern, for both activate and
                        // deactivate.
                        methodResult.error("INVALID_CALL", "Mã cuộc gọi không hợp lệ.", null);
                        return;
                    }
                    case 185136283: {
                        if (!method.equals("readPresentedCall81")) {
                            methodResult.notImplemented();
                            return;
                        }
                        // firstOrNull yields null when no event is collected for the id, and the
                        // caller receives that null as the result.
                        Object firstEvent = CollectionUtil.firstOrNull(PresentedCallEvents.collectCallkitEvents(mainActivity, (String) methodCall.argument("id")));
                        methodResult.success(firstEvent);
                        return;
                    }
                    case 463156895:
                        if (!method.equals("getTelecomAudioRoutes")) {
                            methodResult.notImplemented();
                            return;
                        }
                        // Leaves the switch for the shared telecom-route handling after it.
                        break;
                    case 722977611: {
                        if (!method.equals("androidSdk")) {
                            methodResult.notImplemented();
                            return;
                        }
                        int sdk = Build.VERSION.SDK_INT;
                        methodResult.success(Integer.valueOf(sdk));
                        return;
                    }
                    case 749374584: {
                        if (!method.equals("readAcceptedCalls")) {
                            methodResult.notImplemented();
                            return;
                        }
                        List acceptedCalls;
                        try {
                            // The badge owner may be null; it goes to the mapping step together
                            // with the activity.
                            String badgeOwner = mainActivity.getSharedPreferences("ffa_app_badge", 0).getString("owner", null);
                            ArrayList<Data> dataActiveCalls = SharedPreferencesUtilsKt.getDataActiveCalls(mainActivity);
                            // Lazily keeps the stored calls that match the first predicate, maps
                            // each through CallbackDispatcher with the badge owner, then keeps
                            // only items the second predicate rejects (sendWhen false), and
                            // finally builds a list.
                            Sequence listSequence = CollectionsKt.asSequence(dataActiveCalls);
                            KeyedFunction firstFilter = new KeyedFunction(15);
                            FilteringSequence filtered = new FilteringSequence(listSequence, true, firstFilter);
                            CallbackDispatcher ownerMapper = new CallbackDispatcher(6, badgeOwner, mainActivity);
                            TransformingSequence mapped = new TransformingSequence(filtered, ownerMapper::invoke);
                            KeyedFunction secondFilter = new KeyedFunction(26);
                            FilteringSequence ownedCalls = new FilteringSequence(mapped, false, secondFilter);
                            acceptedCalls = ArrayLists.toList(SequencesKt.asIterable(ownedCalls));
                        } catch (Exception unused2) {
                            // Any failure while reading preferences or mapping calls yields an
                            // empty list rather than an error.
                            acceptedCalls = EmptyList.INSTANCE;
                        }
                        methodResult.success(acceptedCalls);
                        return;
                    }
                    case 1018506176: {
                        if (!method.equals("readChatVisibility")) {
                            methodResult.notImplemented();
                            return;
                        }
                        Boolean chatVisible = mainActivity.chatDangHien();
                        methodResult.success(chatVisible);
                        return;
                    }
                    case 1339689660: {
                        if (!method.equals("showContent")) {
                            methodResult.notImplemented();
                            return;
                        }
                        String contentId = (String) methodCall.argument("id");
                        // Only the accepted, pending call can mark itself joined and hide the
                        // overlay; other or null ids are ignored but still succeed.
                        if (mainActivity.callAccepted && ObjectsUtil.areEqual(contentId, mainActivity.pendingCallId)) {
                            mainActivity.callJoined = true;
                            mainActivity.hideOverlay();
                        }
                        methodResult.success(null);
                        return;
                    }
                    case 1814920685: {
                        if (!method.equals("selectAudioCommunicationRoute")) {
                            methodResult.notImplemented();
                            return;
                        }
                        AudioSession groupSession = AudioSessionHolder.current;
                        // The same busy group-session guard as the route read, checked before any
                        // route change.
                        if (groupSession != null && groupSession.isBusy()) {
                            methodResult.error("GROUP_AUDIO_BUSY", "Phòng họp đang sở hữu âm thanh.", null);
                            return;
                        }
                        String route = (String) methodCall.argument("id");
                        AudioManager audioManager = mainActivity.getApplicationContext().getSystemService(AudioManager.class);
                        try {
                            // A missing AudioManager gives mode -1, which is passed only to the
                            // owner-changed report.
                            int mode = audioManager != null ? audioManager.getMode() : -1;
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 26 && CallkitConnection.Companion.activeCount() > 0) {
                                // reject always throws OwnerChangedException
                                TelecomAudioRouter.reject("AUDIO_TELECOM_OWNER_CHANGED", "GLOBAL_OWNER_PRESENT", sdk, mode, 0, null, 0, 112);
                                throw null;
                            }
                            // A null route or a missing AudioManager answers false rather than an
                            // error; otherwise AudioRouteSelector's result is returned.
                            Boolean selected = route != null && audioManager != null ? AudioRouteSelector.select(route, audioManager)
                                    : Boolean.FALSE;
                            methodResult.success(selected);
                            return;
                        } catch (OwnerChangedException e2) {
                            String code = e2.code;
                            methodResult.error(code, "Chưa chuyển được đường âm thanh.", null);
                            return;
                        } catch (Exception unused3) {
                            // Other exceptions are logged with the SDK level and reported as
                            // AUDIO_ROUTE_UNAVAILABLE.
                            Log.i("FFA_CALL_AUDIO", "owner=global stage=SELECT_ERROR sdk=" + Build.VERSION.SDK_INT);
                            methodResult.error("AUDIO_ROUTE_UNAVAILABLE", "Chưa chuyển được đường âm thanh.", null);
                            return;
                        }
                    }
                    case 1836911392: {
                        if (!method.equals("readCallActivityReady")) {
                            methodResult.notImplemented();
                            return;
                        }
                        String readyCallId = (String) methodCall.argument("id");
                        // Ready needs an id matching the pattern, a resumed activity that is
                        // neither finishing nor destroyed, and either this id being the pending
                        // call or an unlocked device; e.g. a locked device with a different
                        // pending id gives false.
                        final Boolean ready = Boolean.valueOf((readyCallId == null || !callIdPattern.matches(readyCallId) || !mainActivity.resumed || mainActivity.isFinishing() || mainActivity.isDestroyed() || (!ObjectsUtil.areEqual(mainActivity.pendingCallId, readyCallId) && mainActivity.isDeviceLocked())) ? false : true);
                        methodResult.success(ready);
                        return;
                    }
                    default:
                        methodResult.notImplemented();
                        return;
                }
                // Shared handling of "getTelecomAudioRoutes" and "selectTelecomAudioRoute".
                AudioSession groupSession = AudioSessionHolder.current;
                // Both telecom-route methods refuse while the group session is busy, like the
                // global ones.
                if (groupSession != null && groupSession.isBusy()) {
                    methodResult.error("GROUP_AUDIO_BUSY", "Phòng họp đang sở hữu âm thanh.", null);
                    return;
                }
                String callId = (String) methodCall.argument("callId");
                String owner = (String) methodCall.argument("owner");
                AudioManager callAudioManager = mainActivity.getApplicationContext().getSystemService(AudioManager.class);
                Object modeResult;
                // getMode is wrapped so a throwing AudioManager yields -1 instead of failing the
                // call; -1 also stands for no AudioManager.
                try {
                    modeResult = callAudioManager != null ? callAudioManager.getMode() : -1;
                } catch (Throwable th) {
                    modeResult = KotlinUtil.createFailure(th);
                }
                int mode = modeResult instanceof Integer ? (Integer) modeResult : -1;
                // A callId that is null or fails the pattern skips telecom entirely and ends in
                // AUDIO_TELECOM_UNAVAILABLE.
                if (callId != null && callIdPattern.matches(callId)) {
                    try {
                        // The two methods that reach here are told apart again by name; anything
                        // other than getTelecomAudioRoutes is handled as a select.
                        if (method.equals("getTelecomAudioRoutes")) {
                            Map routes = TelecomAudioRouter.readRoutes(mode, callId, owner);
                            methodResult.success(routes);
                            return;
                        }
                        String routeId = (String) methodCall.argument("id");
                        // Selecting needs both a route id and an owner; a missing one is reported
                        // as an owner change.
                        if (routeId != null && owner != null) {
                            TelecomAudioRouter.selectRoute(mode, callId, routeId, owner);
                            methodResult.success(Boolean.TRUE);
                            return;
                        }
                        methodResult.error("AUDIO_TELECOM_OWNER_CHANGED", "Phiên âm thanh đã thay đổi.", null);
                        return;
                    } catch (OwnerChangedException e4) {
                        String errorCode = e4.code;
                        methodResult.error(errorCode, "Chưa chuyển được đường âm thanh của cuộc gọi.", null);
                        return;
                    } catch (Exception unused5) {
                        // Other exceptions are logged with SDK level and audio mode and reported
                        // as AUDIO_TELECOM_UNAVAILABLE.
                        Log.i("FFA_CALL_AUDIO", "owner=telecom stage=CHANNEL_ERROR sdk=" + Build.VERSION.SDK_INT + " mode=" + mode);
                        methodResult.error("AUDIO_TELECOM_UNAVAILABLE", "Chưa chuyển được đường âm thanh của cuộc gọi.", null);
                        return;
                    }
                }
                methodResult.error("AUDIO_TELECOM_UNAVAILABLE", "Chưa đọc được đường âm thanh của cuộc gọi.", null);
                return;
            }
            case 1: {
                String method = methodCall.method;
                // present posts a notification only when the post id parses to a positive long, an
                // owner resolves, and the type is one of the two journal types; otherwise it still
                // answers success with null.
                if (method.equals("present")) {
                    String postIdText = (String) methodCall.argument("bai_id");
                    // A null or non-positive id, e.g. the text "0", ends without a notification.
                    Long postId = postIdText != null ? LongParser.parseOrNull(postIdText) : null;
                    String recipientOwner = mainActivity.resolveBadgeOwner((String) methodCall.argument("recipient_owner"), (String) methodCall.argument("employee_id"));
                    final String journalType = (String) methodCall.argument("loai");
                    if (postId != null && postId.longValue() > 0 && recipientOwner != null && journalType != null
                            && (journalType.equals("NHAT_KY_MOI") || journalType.equals("NHAT_KY_TUONG_TAC"))) {
                        long postIdValue = postId.longValue();
                        NotificationManager notificationManager = mainActivity.getSystemService(NotificationManager.class);
                        // With notifications disabled nothing is posted, yet the call still
                        // succeeds.
                        if (notificationManager.areNotificationsEnabled()) {
                            Intent intent = new Intent(mainActivity, MainActivity.class);
                            intent.setAction("vn.telsaza.ffa_chat.OPEN_JOURNAL");
                            // The category carries type, owner and post id so intents for
                            // different posts do not compare equal, giving each its own
                            // PendingIntent despite request code 0 and FLAG_UPDATE_CURRENT; e.g.
                            // NHAT_KY_MOI, owner u1, post 42 gives the suffix NHAT_KY_MOI.u1.42.
                            intent.addCategory(TextBuilder.concat("vn.telsaza.ffa_chat.OPEN_JOURNAL.", journalType, ".", recipientOwner, ".")
                                    .append(postIdValue).toString());
                            intent.putExtra("bai_id", String.valueOf(postIdValue));
                            intent.putExtra("recipient_owner", recipientOwner);
                            intent.putExtra("loai", journalType);
                            PendingIntent contentIntent = PendingIntent.getActivity(mainActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            // From API 26 the builder comes from PlatformHelper; older versions
                            // set priority and a resource sound on a plain builder.
                            Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? PlatformHelper.createNotificationBuilder(mainActivity) : new Notification.Builder(mainActivity).setPriority(1).setSound(Uri.parse("android.resource://" + mainActivity.getPackageName() + "/2131558401"));
                            // The tag "journal:" + type + ":" + post id with id 0 means a later
                            // notice for the same type and post replaces the earlier one;
                            // NHAT_KY_MOI notices alert only once, interaction notices alert on
                            // every update.
                            notificationManager.notify("journal:" + journalType + ":" + postIdValue, 0, builder.setSmallIcon(2131492864).setContentTitle("Nhật ký FFA").setContentText(journalType.equals("NHAT_KY_TUONG_TAC") ? "Có tương tác mới trong Nhật ký." : "Có bài viết mới trong Nhật ký.").setVisibility(Notification.VISIBILITY_PRIVATE).setOnlyAlertOnce(journalType.equals("NHAT_KY_MOI")).setAutoCancel(true).setContentIntent(contentIntent).build());
                        }
                    }
                    methodResult.success(null);
                } else if (method.equals("takePending")) {
                    // takePending hands over journalArgs once and clears it, so a second call
                    // returns null until something sets it again.
                    Map journalArgs = mainActivity.journalArgs;
                    mainActivity.journalArgs = null;
                    methodResult.success(journalArgs);
                } else {
                    methodResult.notImplemented();
                }
                return;
            }
            case 2: {
                // One intent aimed at ScreenShareService88 is used by both start and stop.
                final Intent serviceIntent = new Intent(mainActivity, ScreenShareService88.class);
                switch (methodCall.method) {
                    case "available":
                        methodResult.success(Boolean.TRUE);
                        return;
                    case "stop": {
                        // Stopping first answers any waiting start with false and clears it, so
                        // that start is not left unanswered.
                        MethodResult pendingResult = ScreenShareService88.pendingResult;
                        if (pendingResult != null) {
                            pendingResult.success(Boolean.FALSE);
                        }
                        ScreenShareService88.pendingResult = null;
                        mainActivity.stopService(serviceIntent);
                        methodResult.success(null);
                        return;
                    }
                    case "start": {
                        // A start goes ahead only when nothing is sharing and no start is already
                        // waiting; otherwise it answers false at once.
                        if (!ScreenShareService88.isSharing && ScreenShareService88.pendingResult == null) {
                            final MethodResult startResult = methodResult;
                            // The result is parked in ScreenShareService88.pendingResult and, when
                            // the service starts without error, not answered in this method.
                            ScreenShareService88.pendingResult = startResult;
                            try {
                                // From API 26 the service is started as a foreground service
                                // through PlatformHelper; below that with a plain startService.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    PlatformHelper.startForegroundService(mainActivity, serviceIntent);
                                    return;
                                }
                                mainActivity.startService(serviceIntent);
                                return;
                            } catch (RuntimeException e3) {
                                // If starting throws, the parked result is cleared before the
                                // error so a later start is not blocked.
                                ScreenShareService88.pendingResult = null;
                                startResult.error("SCREEN88_FOREGROUND_FAILED", null, null);
                                return;
                            }
                        }
                        methodResult.success(Boolean.FALSE);
                        return;
                    }
                    case "running":
                        methodResult.success(Boolean.valueOf(ScreenShareService88.isSharing));
                        return;
                    default:
                        break;
                }
                methodResult.notImplemented();
                return;
            }
            default: {
                // Handlers of any kind other than 0, 1 or 2 answer only readVersion; a failure
                // reading version info becomes VERSION_UNAVAILABLE.
                if (!methodCall.method.equals("readVersion")) {
                    methodResult.notImplemented();
                } else {
                    try {
                        Map appVersionInfo = mainActivity.getAppVersionInfo();
                        methodResult.success(appVersionInfo);
                    } catch (Exception unused4) {
                        methodResult.error("VERSION_UNAVAILABLE", "Chưa đọc được phiên bản ứng dụng.", null);
                    }
                }
                return;
            }
        }
    }
}
