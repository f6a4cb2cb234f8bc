package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.hiennv.flutter_callkit_incoming.CallkitConnection;
import com.hiennv.flutter_callkit_incoming.Data;
import com.hiennv.flutter_callkit_incoming.SharedPreferencesUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import vn.telsaza.ffa_chat.MainActivity;
import vn.telsaza.ffa_chat.ScreenShareService88;

/**
 * Handles four method channels, picked by kind: 0 for calls and audio routes, 1 for journal
 * notifications, 2 for screen sharing, and any other value for the version read.
 */
public final class CallMethodHandler implements MethodCallHandler {
    public final int kind;
    public final MainActivity activity;

    public CallMethodHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, EventSink methodResult) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                PatternMatcher channelConfig = MainActivity.CALL_ID_PATTERN;
                String str = methodCall.method;
                // Cases switch on the hash, and each one checks equals again, so a different name
                // with the same hash falls to notImplemented.
                switch (str.hashCode()) {
                    case -1359067490: {
                        boolean z = false;
                        if (!str.equals("minimize")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        String str2 = (String) methodCall.argument("id");
                        // Minimizing is allowed only for a well-formed id while the keyguard is
                        // unlocked, and only when no call is pending or this id is the pending
                        // one.
                        if (str2 != null && channelConfig.matches(str2) && !mainActivity.isDeviceLocked()) {
                            String pendingCallId = mainActivity.pendingCallId;
                            if (pendingCallId == null || pendingCallId.equals(str2)) {
                                z = true;
                            }
                        }
                        // State is reset only when true is returned, so a refused minimize leaves
                        // the pending call untouched.
                        if (z) {
                            mainActivity.resetCallState();
                        }
                        ((EventSink) methodResult).success(Boolean.valueOf(z));
                        return;
                    }
                    case -1196286381: {
                        if (!str.equals("getAudioCommunicationRoute")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        AudioSession audioSession = AudioSessionHolder.current;
                        // While a group session holds the audio, no route is read.
                        if (audioSession != null && audioSession.isBusy()) {
                            ((EventSink) methodResult).error("GROUP_AUDIO_BUSY", "Phòng họp đang sở hữu âm thanh.", null);
                            return;
                        }
                        String str3 = (String) methodCall.argument("callId");
                        // With no callId this returns the global route; an id that is present but
                        // malformed is an error, not a fallback.
                        if (str3 == null) {
                            String audioRoute = mainActivity.getAudioRoute();
                            ((EventSink) methodResult).success(audioRoute);
                            return;
                        }
                        if (!channelConfig.matches(str3)) {
                            ((EventSink) methodResult).error("AUDIO_TELECOM_UNAVAILABLE", "Chưa đọc được đường âm thanh của cuộc gọi.", null);
                            return;
                        }
                        try {
                            WeakHashMap sessions = TelecomAudioRouter.sessions;
                            int sdk = Build.VERSION.SDK_INT;
                            // From API 26, any live CallkitConnection means telecom owns the
                            // audio, so the global route is reported as an owner change.
                            if (sdk >= 26 && CallkitConnection.Companion.activeCount() > 0) {
                                // reject always throws OwnerChangedException
                                TelecomAudioRouter.reject("AUDIO_TELECOM_OWNER_CHANGED", "GLOBAL_OWNER_PRESENT", sdk, -1, 0, null, 0, 112);
                                throw null;
                            }
                            String audioRoute2 = mainActivity.getAudioRoute();
                            ((EventSink) methodResult).success(audioRoute2);
                            return;
                        } catch (OwnerChangedException e) {
                            String str4 = e.code;
                            ((EventSink) methodResult).error(str4, "Phiên âm thanh đã thay đổi.", null);
                            return;
                        }
                    }
                    case -1155887038: {
                        if (!str.equals("watchPresentedCall81")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        Handler mainHandler = CallkitNotificationCleaner.mainHandler;
                        String str5 = (String) methodCall.argument("id");
                        if (str5 != null) {
                            Object parsed;
                            try {
                                parsed = UUID.fromString(str5);
                            } catch (Throwable th) {
                                parsed = KotlinUtil.createFailure(th);
                            }
                            // Only ids that parse as a UUID are watched.
                            if (parsed instanceof UUID) {
                                // The application context is passed so the posted task does not
                                // hold this activity.
                                final Context applicationContext = mainActivity.getApplicationContext();
                                CallkitNotificationCleaner.mainHandler.post(new ContextRunnable(16, str5, applicationContext));
                            }
                        }
                        ((EventSink) methodResult).success(null);
                        return;
                    }
                    case -1048868021: {
                        if (!str.equals("pendingPresentedCalls81")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        // A null filter collects every event.
                        List listCollectCallkitEvents = CallkitNotificationCleaner.collectCallkitEvents(mainActivity, null);
                        ((EventSink) methodResult).success(listCollectCallkitEvents);
                        return;
                    }
                    case -999804154: {
                        if (!str.equals("requestFullScreenIntent")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        // Below API 34 there is no such settings screen, and success is returned
                        // without opening anything.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                mainActivity.startActivity(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + mainActivity.getPackageName())));
                            } catch (Exception unused) {
                                ((EventSink) methodResult).error("SETTINGS_UNAVAILABLE", "Chưa mở được cài đặt cuộc gọi toàn màn hình.", null);
                                return;
                            }
                        }
                        ((EventSink) methodResult).success(null);
                        return;
                    }
                    case -706401654:
                        if (!str.equals("clearPending")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        // An accepted call survives clearPending; only a call that has not been
                        // accepted is reset.
                        if (!mainActivity.callAccepted) {
                            mainActivity.resetCallState();
                        }
                        ((EventSink) methodResult).success(null);
                        return;
                    case -105894898: {
                        if (!str.equals("canUseFullScreenIntent")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        // canUseFullScreenIntent exists only from API 34; older versions always
                        // count as allowed.
                        Boolean canUse = Build.VERSION.SDK_INT < 34
                                || mainActivity.getSystemService(NotificationManager.class).canUseFullScreenIntent();
                        ((EventSink) methodResult).success(canUse);
                        return;
                    }
                    case -79106194:
                        if (!str.equals("selectTelecomAudioRoute")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        // Falls through to the shared telecom route handling after the switch.
                        break;
                    case 58447368: {
                        if (!str.equals("setActive")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        String str6 = (String) methodCall.argument("id");
                        Object active = methodCall.argument("active");
                        Boolean bool = Boolean.TRUE;
                        boolean zA = ObjectsUtil.areEqual(active, bool);
                        // A missing or malformed id is rejected before any state changes, for both
                        // active and inactive.
                        if (str6 != null && channelConfig.matches(str6)) {
                            String str7 = mainActivity.pendingCallId;
                            if (zA) {
                                // The same call that is already accepted and joined skips the
                                // overlay and the timer, so repeated setActive calls do not show
                                // it again.
                                final boolean z2 = ObjectsUtil.areEqual(str7, str6) && mainActivity.callAccepted && mainActivity.callJoined;
                                mainActivity.pendingCallId = str6;
                                mainActivity.callAccepted = true;
                                if (!z2) {
                                    mainActivity.callJoined = false;
                                    mainActivity.showOverlay();
                                    // Runs 30000 ms, that is 30 s, after activation unless state
                                    // changes first.
                                    mainActivity.mainHandler.postDelayed(new CancelTask(10, mainActivity, str6), 30000L);
                                }
                                mainActivity.setShowOverLockScreen(true);
                            } else if (str7 == null || str7.equals(str6)) {
                                mainActivity.resetCallState();
                            }
                            ((EventSink) methodResult).success(bool);
                            return;
                        }
                        ((EventSink) methodResult).error("INVALID_CALL", "Mã cuộc gọi không hợp lệ.", null);
                        return;
                    }
                    case 185136283: {
                        if (!str.equals("readPresentedCall81")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        Handler mainHandler = CallkitNotificationCleaner.mainHandler;
                        // Answers null when no event matches.
                        Object firstEvent = CollectionUtil.firstOrNull(CallkitNotificationCleaner.collectCallkitEvents(mainActivity, (String) methodCall.argument("id")));
                        ((EventSink) methodResult).success(firstEvent);
                        return;
                    }
                    case 463156895:
                        if (!str.equals("getTelecomAudioRoutes")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        break;
                    case 722977611: {
                        if (!str.equals("androidSdk")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        int i2 = Build.VERSION.SDK_INT;
                        ((EventSink) methodResult).success(Integer.valueOf(i2));
                        return;
                    }
                    case 749374584: {
                        if (!str.equals("readAcceptedCalls")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        List acceptedCalls;
                        try {
                            // Mode 0 is MODE_PRIVATE; the owner may be null and is handed to the
                            // mapper as is.
                            String string = mainActivity.getSharedPreferences("ffa_app_badge", 0).getString("owner", null);
                            ArrayList<Data> dataActiveCalls = SharedPreferencesUtilsKt.getDataActiveCalls(mainActivity);
                            Sequence listSequence = CollectionsKt.asSequence(dataActiveCalls);
                            KeyedFunction firstFilter = new KeyedFunction(15);
                            FilteringSequence filtered = new FilteringSequence(listSequence, true, firstFilter);
                            CallbackDispatcher ownerMapper = new CallbackDispatcher(6, string, mainActivity);
                            TransformingSequence mapped = new TransformingSequence(filtered, ownerMapper::invoke);
                            KeyedFunction secondFilter = new KeyedFunction(26);
                            FilteringSequence filtered2 = new FilteringSequence(mapped, false, secondFilter);
                            acceptedCalls = ArrayLists.toList(SequencesKt.asIterable(filtered2));
                        } catch (Exception unused2) {
                            acceptedCalls = EmptyList.INSTANCE;
                        }
                        ((EventSink) methodResult).success(acceptedCalls);
                        return;
                    }
                    case 1018506176: {
                        if (!str.equals("readChatVisibility")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        Boolean boolValueOf = mainActivity.chatDangHien();
                        ((EventSink) methodResult).success(boolValueOf);
                        return;
                    }
                    case 1339689660: {
                        if (!str.equals("showContent")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        String contentId = (String) methodCall.argument("id");
                        // Only the accepted pending call can be marked joined; other ids are
                        // ignored but still answered with success.
                        if (mainActivity.callAccepted && ObjectsUtil.areEqual(contentId, mainActivity.pendingCallId)) {
                            mainActivity.callJoined = true;
                            mainActivity.hideOverlay();
                        }
                        ((EventSink) methodResult).success(null);
                        return;
                    }
                    case 1814920685: {
                        if (!str.equals("selectAudioCommunicationRoute")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        AudioSession audioSession2 = AudioSessionHolder.current;
                        if (audioSession2 != null && audioSession2.isBusy()) {
                            ((EventSink) methodResult).error("GROUP_AUDIO_BUSY", "Phòng họp đang sở hữu âm thanh.", null);
                            return;
                        }
                        String str8 = (String) methodCall.argument("id");
                        AudioManager audioManager = mainActivity.getApplicationContext().getSystemService(AudioManager.class);
                        try {
                            WeakHashMap sessions = TelecomAudioRouter.sessions;
                            // Mode -1 stands for "no AudioManager" in the log record.
                            int mode = audioManager != null ? audioManager.getMode() : -1;
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 26 && CallkitConnection.Companion.activeCount() > 0) {
                                // reject always throws OwnerChangedException
                                TelecomAudioRouter.reject("AUDIO_TELECOM_OWNER_CHANGED", "GLOBAL_OWNER_PRESENT", sdk, mode, 0, null, 0, 112);
                                throw null;
                            }
                            // A missing id or AudioManager answers false instead of an error.
                            Boolean selected = str8 != null && audioManager != null ? AudioRouteSelector.select(str8, audioManager)
                                    : Boolean.FALSE;
                            ((EventSink) methodResult).success(selected);
                            return;
                        } catch (OwnerChangedException e2) {
                            String str9 = e2.code;
                            ((EventSink) methodResult).error(str9, "Chưa chuyển được đường âm thanh.", null);
                            return;
                        } catch (Exception unused3) {
                            Log.i("FFA_CALL_AUDIO", "owner=global stage=SELECT_ERROR sdk=" + Build.VERSION.SDK_INT);
                            ((EventSink) methodResult).error("AUDIO_ROUTE_UNAVAILABLE", "Chưa chuyển được đường âm thanh.", null);
                            return;
                        }
                    }
                    case 1836911392: {
                        if (!str.equals("readCallActivityReady")) {
                            ((EventSink) methodResult).notImplemented();
                            return;
                        }
                        String str10 = (String) methodCall.argument("id");
                        // Ready only for a valid id while the activity is resumed and not
                        // finishing or destroyed; under the keyguard only the pending call counts
                        // as ready.
                        final Boolean boolValueOf2 = Boolean.valueOf((str10 == null || !channelConfig.matches(str10) || !mainActivity.resumed || mainActivity.isFinishing() || mainActivity.isDestroyed() || (!ObjectsUtil.areEqual(mainActivity.pendingCallId, str10) && mainActivity.isDeviceLocked())) ? false : true);
                        ((EventSink) methodResult).success(boolValueOf2);
                        return;
                    }
                    default:
                        ((EventSink) methodResult).notImplemented();
                        return;
                }
                // Shared handling of "getTelecomAudioRoutes" and "selectTelecomAudioRoute".
                AudioSession audioSession3 = AudioSessionHolder.current;
                if (audioSession3 != null && audioSession3.isBusy()) {
                    ((EventSink) methodResult).error("GROUP_AUDIO_BUSY", "Phòng họp đang sở hữu âm thanh.", null);
                    return;
                }
                String callId = (String) methodCall.argument("callId");
                String owner = (String) methodCall.argument("owner");
                AudioManager audioManager2 = mainActivity.getApplicationContext().getSystemService(AudioManager.class);
                Object modeResult;
                try {
                    // A failing getMode is caught here, so the mode falls back to -1 rather than
                    // aborting the request.
                    modeResult = audioManager2 != null ? audioManager2.getMode() : -1;
                } catch (Throwable th) {
                    modeResult = KotlinUtil.createFailure(th);
                }
                int mode = modeResult instanceof Integer ? (Integer) modeResult : -1;
                // Both methods need a well-formed callId; otherwise the answer is the unavailable
                // error below.
                if (callId != null && channelConfig.matches(callId)) {
                    try {
                        if (str.equals("getTelecomAudioRoutes")) {
                            WeakHashMap sessions = TelecomAudioRouter.sessions;
                            Map routes = TelecomAudioRouter.readRoutes(mode, callId, owner);
                            ((EventSink) methodResult).success(routes);
                            return;
                        }
                        String routeId = (String) methodCall.argument("id");
                        // Selecting needs both a route id and an owner; either one missing is
                        // reported as an owner change.
                        if (routeId != null && owner != null) {
                            WeakHashMap sessions = TelecomAudioRouter.sessions;
                            TelecomAudioRouter.selectRoute(mode, callId, routeId, owner);
                            ((EventSink) methodResult).success(Boolean.TRUE);
                            return;
                        }
                        ((EventSink) methodResult).error("AUDIO_TELECOM_OWNER_CHANGED", "Phiên âm thanh đã thay đổi.", null);
                        return;
                    } catch (OwnerChangedException e4) {
                        String errorCode = e4.code;
                        ((EventSink) methodResult).error(errorCode, "Chưa chuyển được đường âm thanh của cuộc gọi.", null);
                        return;
                    } catch (Exception unused5) {
                        Log.i("FFA_CALL_AUDIO", "owner=telecom stage=CHANNEL_ERROR sdk=" + Build.VERSION.SDK_INT + " mode=" + mode);
                        ((EventSink) methodResult).error("AUDIO_TELECOM_UNAVAILABLE", "Chưa chuyển được đường âm thanh của cuộc gọi.", null);
                        return;
                    }
                }
                ((EventSink) methodResult).error("AUDIO_TELECOM_UNAVAILABLE", "Chưa đọc được đường âm thanh của cuộc gọi.", null);
                return;
            }
            case 1: {
                PatternMatcher channelConfig2 = MainActivity.CALL_ID_PATTERN;
                String str11 = methodCall.method;
                if (str11.equals("present")) {
                    String str12 = (String) methodCall.argument("bai_id");
                    Long lE = str12 != null ? LongParser.parseOrNull(str12) : null;
                    String strResolveBadgeOwner = mainActivity.resolveBadgeOwner((String) methodCall.argument("recipient_owner"), (String) methodCall.argument("employee_id"));
                    final String str13 = (String) methodCall.argument("loai");
                    // Shows a notification only for a positive post id, a resolved owner and one
                    // of the two journal types; every other input still answers success.
                    if (lE != null && lE.longValue() > 0 && strResolveBadgeOwner != null && str13 != null
                            && (str13.equals("NHAT_KY_MOI") || str13.equals("NHAT_KY_TUONG_TAC"))) {
                        long jLongValue = lE.longValue();
                        NotificationManager notificationManager = mainActivity.getSystemService(NotificationManager.class);
                        // With notifications disabled nothing is posted, and success is still
                        // returned.
                        if (notificationManager.areNotificationsEnabled()) {
                            Intent intent = new Intent(mainActivity, MainActivity.class);
                            intent.setAction("vn.telsaza.ffa_chat.OPEN_JOURNAL");
                            // PendingIntents share request code 0, so this unique category keeps
                            // one per post, e.g. "...OPEN_JOURNAL.NHAT_KY_MOI.<owner>.42".
                            intent.addCategory(TextBuilder.concat("vn.telsaza.ffa_chat.OPEN_JOURNAL.", str13, ".", strResolveBadgeOwner, ".")
                                    .append(jLongValue).toString());
                            intent.putExtra("bai_id", String.valueOf(jLongValue));
                            intent.putExtra("recipient_owner", strResolveBadgeOwner);
                            intent.putExtra("loai", str13);
                            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT: the extras of an equal intent
                            // are replaced, and the intent cannot be changed by others.
                            PendingIntent activity = PendingIntent.getActivity(mainActivity, 0, intent, 67108864 | 134217728);
                            // Below API 26, priority 1 (PRIORITY_HIGH) and the sound are set on
                            // the builder itself.
                            Notification.Builder builderCreateNotificationBuilder = Build.VERSION.SDK_INT >= 26 ? PlatformHelper.createNotificationBuilder(mainActivity) : new Notification.Builder(mainActivity).setPriority(1).setSound(Uri.parse("android.resource://" + mainActivity.getPackageName() + "/2131558401"));
                            // Tag "journal:NHAT_KY_MOI:42" with id 0 replaces an earlier
                            // notification for the same post. Visibility 0 is VISIBILITY_PRIVATE,
                            // and only new posts alert once.
                            notificationManager.notify("journal:" + str13 + ":" + jLongValue, 0, builderCreateNotificationBuilder.setSmallIcon(2131492864).setContentTitle("Nhật ký FFA").setContentText(str13.equals("NHAT_KY_TUONG_TAC") ? "Có tương tác mới trong Nhật ký." : "Có bài viết mới trong Nhật ký.").setVisibility(0).setOnlyAlertOnce(str13.equals("NHAT_KY_MOI")).setAutoCancel(true).setContentIntent(activity).build());
                        }
                    }
                    ((EventSink) methodResult).success(null);
                } else if (str11.equals("takePending")) {
                    Map journalArgs = mainActivity.journalArgs;
                    // The stored arguments are handed out once; the next call gets null.
                    mainActivity.journalArgs = null;
                    ((EventSink) methodResult).success(journalArgs);
                } else {
                    ((EventSink) methodResult).notImplemented();
                }
                return;
            }
            case 2: {
                PatternMatcher channelConfig3 = MainActivity.CALL_ID_PATTERN;
                final Intent intent2 = new Intent(mainActivity, ScreenShareService88.class);
                switch (methodCall.method) {
                    case "available":
                        ((EventSink) methodResult).success(Boolean.TRUE);
                        return;
                    case "stop": {
                        // A start still waiting is answered false before the service stops, so its
                        // caller is not left waiting.
                        EventSink pendingResult = ScreenShareService88.pendingResult;
                        if (pendingResult != null) {
                            pendingResult.success(Boolean.FALSE);
                        }
                        ScreenShareService88.pendingResult = null;
                        mainActivity.stopService(intent2);
                        ((EventSink) methodResult).success(null);
                        return;
                    }
                    case "start": {
                        // Only one start at a time: while sharing, or while a start is waiting,
                        // the answer is false at once.
                        if (!ScreenShareService88.isSharing && ScreenShareService88.pendingResult == null) {
                            final EventSink startResult = (EventSink) methodResult;
                            // The result is kept and answered later through pendingResult, so no
                            // answer is sent here on success.
                            ScreenShareService88.pendingResult = startResult;
                            try {
                                if (Build.VERSION.SDK_INT >= 26) {
                                    PlatformHelper.startForegroundService(mainActivity, intent2);
                                    return;
                                }
                                mainActivity.startService(intent2);
                                return;
                            } catch (RuntimeException e3) {
                                // The pending slot is cleared on failure so the next start is not
                                // refused.
                                ScreenShareService88.pendingResult = null;
                                startResult.error("SCREEN88_FOREGROUND_FAILED", null, null);
                                Unit unit = Unit.INSTANCE;
                                return;
                            }
                        }
                        ((EventSink) methodResult).success(Boolean.FALSE);
                        return;
                    }
                    case "running":
                        ((EventSink) methodResult).success(Boolean.valueOf(ScreenShareService88.isSharing));
                        return;
                    default:
                        break;
                }
                ((EventSink) methodResult).notImplemented();
                return;
            }
            default: {
                PatternMatcher channelConfig4 = MainActivity.CALL_ID_PATTERN;
                if (!methodCall.method.equals("readVersion")) {
                    ((EventSink) methodResult).notImplemented();
                } else {
                    try {
                        Map appVersionInfo = mainActivity.getAppVersionInfo();
                        ((EventSink) methodResult).success(appVersionInfo);
                    } catch (Exception unused4) {
                        ((EventSink) methodResult).error("VERSION_UNAVAILABLE", "Chưa đọc được phiên bản ứng dụng.", null);
                    }
                }
                return;
            }
        }
    }
}
