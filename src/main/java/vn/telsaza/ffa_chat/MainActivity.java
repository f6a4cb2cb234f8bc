/*
 * Hosts the Flutter UI, connects platform channels and native helpers to the Dart side, and tears
 * them down again in onDestroy. configureFlutterEngine creates the channel handlers and helpers,
 * and it disposes earlier permission, video and camera helpers before replacing them. onCreate and
 * onNewIntent pass each incoming intent to the call-accept, journal, friend-invite and
 * inbound-share handlers. The fields pendingCallId, callAccepted and callJoined decide whether a
 * full-screen text overlay covers the content and whether the window shows over the lock screen;
 * showOverlay and hideOverlay share hiddenViews to save and restore accessibility settings.
 * Activity and permission results are matched by request code and answered on the owning helper's
 * pending result.
 */
package vn.telsaza.ffa_chat;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hiennv.flutter_callkit_incoming.Data;
import com.hiennv.flutter_callkit_incoming.SharedPreferencesUtilsKt;

import io.flutter.embedding.engine.FlutterEngine;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import unnamed.AudioSessionHolder;
import unnamed.BadgeNotifier;
import unnamed.BaseFlutterActivity;
import unnamed.Bootstrap;
import unnamed.CallMethodHandler;
import unnamed.CameraEffectPlugin;
import unnamed.CameraStopTask;
import unnamed.CancelTask;
import unnamed.ChannelHandler;
import unnamed.ContactsLoader;
import unnamed.ActivityHolder;
import unnamed.DispatchRunnable2;
import unnamed.DocumentScanner;
import unnamed.EngineRegistry;
import unnamed.MethodResult;
import unnamed.MethodReference;
import unnamed.FriendInviteNotifier;
import unnamed.InboundShare;
import unnamed.LocationMapPlugin;
import unnamed.LongParser;
import unnamed.MainCallback;
import unnamed.MapUtil;
import unnamed.Messenger;
import unnamed.MethodChannel;
import unnamed.NotificationHelper;
import unnamed.ObjectsUtil;
import unnamed.Pair;
import unnamed.PatternMatcher;
import unnamed.PermissionHelper;
import unnamed.PlatformHelper;
import unnamed.PluginRegistry;
import unnamed.ScanRequest;
import unnamed.ScanResultTask;
import unnamed.ScreenShareHandler;
import unnamed.ShareChannelHandler;
import unnamed.StringFormat;
import unnamed.StringUtils;
import unnamed.VideoExportPlugin;

public final class MainActivity extends BaseFlutterActivity {
    /**
     * Matches only the 8-4-4-4-12 hex UUID form, for example 123e4567-e89b-12d3-a456-426614174000.
     * handleCallAcceptIntent ignores call ids of any other shape.
     */
    public static final PatternMatcher CALL_ID_PATTERN = new PatternMatcher(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"
    );
    public PermissionHelper permissionHelper;
    public VideoExportPlugin videoExporter;
    public CameraEffectPlugin cameraEffectPlugin;
    public MethodChannel appBadgeChannel;
    public MethodChannel journalPushChannel;
    /**
     * Holds loai, bai_id and recipient_owner from the last journal intent that passed every check
     * in handleJournalIntent. This class never clears it.
     */
    public Map journalArgs;
    public FriendInviteNotifier friendInviteHandler;
    public MethodChannel friendInvitesChannel;
    /**
     * Id of the call whose accept intent is being handled. While it is non-null, onResume and
     * onWindowFocusChanged keep the overlay and chatDangHien returns false. resetCallState sets it
     * back to null.
     */
    public String pendingCallId;
    /**
     * When this is true and pendingCallId equals the incoming id, handleCallAcceptIntent returns
     * early instead of setting the call up again.
     */
    public boolean callAccepted;
    public boolean callJoined;
    /**
     * Set true in onResume and false in onPause.
     */
    public boolean resumed;
    /**
     * Non-null exactly while showOverlay's view is in use; showOverlay does nothing while it is
     * set.
     */
    public TextView overlayView;
    public ActivityHolder clipboardHost;
    public InboundShare inboundShareHandler;
    public DocumentScanner scanHandler;
    public ContactsLoader contactsLoader;
    /**
     * Maps each accepted call id to the wall-clock milliseconds of its first accept intent.
     * putIfAbsent keeps the earliest time, and LinkedHashMap keeps arrival order.
     */
    public final LinkedHashMap acceptedCallTimes = new LinkedHashMap();
    /**
     * Pairs of a content child and its importantForAccessibility value from before showOverlay hid
     * it.
     */
    public final ArrayList hiddenViews = new ArrayList();
    /**
     * Runs delayed call tasks on the main thread. onDestroy removes everything still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void configureFlutterEngine(FlutterEngine engine) {
        // getClass() is used as a null check: a null engine fails here with NullPointerException.
        engine.getClass();
        super.configureFlutterEngine(engine);

        Messenger messenger = engine.getDartExecutor().getBinaryMessenger();
        messenger.getClass();

        new MethodChannel(messenger, "ffa.chat/android_screen88")
                .setMethodCallHandler(new CallMethodHandler(this, 2));

        PluginRegistry registry = engine.getPlugins();
        // The registry is keyed by plugin class, so calling configure again on the same engine
        // does not add a second ScreenShareHandler.
        if (!((HashMap) registry.plugins).containsKey(ScreenShareHandler.class)) {
            registry.add(new ScreenShareHandler(messenger));
        }

        MethodChannel groupAudioChannel = new MethodChannel(messenger, "ffa.chat/group_audio86");
        AudioSessionHolder holder = new AudioSessionHolder(this, messenger, new MainCallback(this, 0));
        groupAudioChannel.setMethodCallHandler(new ChannelHandler(holder, 12));

        EngineRegistry viewRegistry = engine.getPlatformViewsController().getRegistry();
        LocationMapPlugin factory = new LocationMapPlugin(messenger);
        HashMap factories = viewRegistry.factories;
        // The platform view factory is added only if the view type is not already registered, so
        // the first registered factory stays.
        if (!factories.containsKey("ffa.chat/location_map")) {
            factories.put("ffa.chat/location_map", factory);
        }

        clipboardHost = new ActivityHolder(this);
        new MethodChannel(messenger, "ffa.chat/clipboard")
                .setMethodCallHandler(new ChannelHandler(clipboardHost, 13));

        MethodChannel outboundShareChannel = new MethodChannel(messenger, "ffa.chat/outbound_share");
        ShareChannelHandler shareChannelHandler = new ShareChannelHandler(this);
        outboundShareChannel.setMethodCallHandler(new ChannelHandler(shareChannelHandler, 14));

        // A helper left from an earlier configure call is released before it is replaced. The
        // video exporter and camera plugin below follow the same pattern.
        PermissionHelper previousHelper = permissionHelper;
        if (previousHelper != null) {
            previousHelper.release();
        }

        // Gives the helper a bound reference to this activity's chatDangHien() method, which
        // returns a boolean, so it can check the UI state when it needs to.
        permissionHelper = new PermissionHelper(this, messenger, new MethodReference(
                0,
                this,
                MainActivity.class,
                "chatDangHien",
                "chatDangHien()Z",
                0,
                0,
                1
        ));

        inboundShareHandler = new InboundShare(this, messenger);
        scanHandler = new DocumentScanner(this, messenger);
        contactsLoader = new ContactsLoader(this, messenger);

        VideoExportPlugin previousExporter = videoExporter;
        if (previousExporter != null) {
            previousExporter.dispose();
        }

        // The exporter gets the application context rather than the activity. requireNonNull fails
        // fast if that context is null.
        videoExporter = new VideoExportPlugin(Objects.requireNonNull(getApplicationContext()), messenger);

        CameraEffectPlugin previousCamera = cameraEffectPlugin;
        if (previousCamera != null) {
            previousCamera.close();
        }

        cameraEffectPlugin = new CameraEffectPlugin(this, Objects.requireNonNull(engine.getRenderer()), messenger);

        MethodChannel badgeChannel = new MethodChannel(messenger, "ffa.chat/app_badge");
        BadgeNotifier badgeNotifier = new BadgeNotifier(this);
        badgeChannel.setMethodCallHandler(new ChannelHandler(badgeNotifier, 15));
        // The channel is kept in a field so onDestroy can detach its handler. The journal and
        // invite channels below are kept for the same reason.
        appBadgeChannel = badgeChannel;

        MethodChannel journalChannel = new MethodChannel(messenger, "ffa.chat/journal_push");
        journalChannel.setMethodCallHandler(new CallMethodHandler(this, 1));
        // handleJournalIntent also uses this field to send "opened"; before it is set, journal
        // intents store their arguments but send no signal.
        journalPushChannel = journalChannel;

        // The notifier gets two activity callbacks. onDestroy later clears its static instance
        // only if that instance is still this notifier.
        FriendInviteNotifier inviteNotifier = friendInviteHandler =
                new FriendInviteNotifier(this, new MainCallback(this, 1), new MainCallback(this, 2));

        MethodChannel inviteChannel = new MethodChannel(messenger, "ffa.chat/friend_invites");
        inviteChannel.setMethodCallHandler(new ChannelHandler(inviteNotifier, 16));
        friendInvitesChannel = inviteChannel;

        new MethodChannel(messenger, "ffa.chat/app_info")
                .setMethodCallHandler(new CallMethodHandler(this, 3));

        new MethodChannel(messenger, "ffa.chat/call_window")
                .setMethodCallHandler(new CallMethodHandler(this, 0));
    }

    /**
     * Detaches the overlay if it has a parent, then restores each saved accessibility value. With
     * no overlay and an empty list it only clears the field.
     */
    public final void hideOverlay() {
        View overlay = this.overlayView;
        if (overlay != null) {
            ViewGroup parent = overlay.getParent() instanceof ViewGroup
                    ? (ViewGroup) overlay.getParent()
                    : null;
            if (parent != null) {
                parent.removeView(overlay);
            }
        }

        overlayView = null;

        // Restore the accessibility state the content views had before the overlay.
        int hiddenSize = hiddenViews.size();
        for (int i = 0; i < hiddenSize; ++i) {
            Pair entry = (Pair) hiddenViews.get(i);

            View v = (View) entry.first;
            Number number = (Number) entry.second;
            v.setImportantForAccessibility(number.intValue());
        }

        // Clearing the list means the next showOverlay records fresh values rather than restoring
        // stale views.
        hiddenViews.clear();
    }

    /**
     * Handles a call-accept intent from flutter_callkit_incoming. It sets up the overlay and
     * lock-screen display only for a valid call id that the plugin's stored active calls mark as
     * accepted. Any other intent only turns off lock-screen display, and only when no call is
     * pending.
     */
    public final void handleCallAcceptIntent(Intent intent) {
        String callId;
        if (intent != null) {
            // If reading the extras throws, the intent is treated as having no call id.
            try {
                BaseBundle callData = intent.getBundleExtra("EXTRA_CALLKIT_CALL_DATA");
                if (callData != null) {
                    callId = callData.getString("EXTRA_CALLKIT_ID");
                } else {
                    callId = null;
                }
            } catch (Exception e) {
                callId = null;
            }
        } else {
            callId = null;
        }

        acceptCheck:
        {
            // All three checks must pass: the accept action, a non-null id, and the UUID shape.
            if (ObjectsUtil.areEqual(intent != null ? intent.getAction() : null,
                    "com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT")
                    && callId != null && CALL_ID_PATTERN.matches(callId)) {
                try {
                    ArrayList<Data> activeCalls = SharedPreferencesUtilsKt.getDataActiveCalls(this);
                    // An empty list of active calls ends the check without accepting. A missing
                    // list throws inside the try and ends the same way, through the catch.
                    if (activeCalls != null && activeCalls.isEmpty()) {
                        break acceptCheck;
                    }
                    // Only go on when this call is stored as accepted.
                    boolean accepted = false;
                    int size = activeCalls.size();
                    for (int i = 0; i < size; i++) {
                        Data data = activeCalls.get(i);
                        if (ObjectsUtil.areEqual(data.getId(), callId) && data.isAccepted()) {
                            accepted = true;
                            break;
                        }
                    }
                    if (!accepted) {
                        break acceptCheck;
                    }
                } catch (Exception e) {
                    break acceptCheck;
                }

                // Example: an accept intent for id X that is stored as accepted and has no pending
                // call records the time for X, sets pendingCallId to X, shows the overlay, enables
                // lock-screen display, and posts the delayed task.
                Long acceptedAt = System.currentTimeMillis();
                acceptedCallTimes.putIfAbsent(callId, acceptedAt);
                Log.i("FFA_CALL_SETUP",
                        "source=native stage=native_accept_received at_ms=" + System.currentTimeMillis());
                // A repeat is skipped only when callAccepted is also true. Otherwise the setup
                // runs again, showOverlay returns early because the overlay already exists, and
                // another delayed task is posted.
                if (ObjectsUtil.areEqual(pendingCallId, callId) && callAccepted) {
                    return;
                }
                pendingCallId = callId;
                callAccepted = false;
                callJoined = false;
                showOverlay();
                setShowOverLockScreen(true);
                // Posts a task with the call id to run 30000 ms, or 30 s, later on the main
                // thread.
                mainHandler.postDelayed(new CancelTask(10, this, callId), 30000L);
                return;
            }
        }

        // Reached by any intent that is not a valid stored accept. Lock-screen display is turned
        // off only when no call is pending.
        if (pendingCallId == null) {
            setShowOverLockScreen(false);
        }
    }

    /**
     * Returns true only when the activity is not finishing or destroyed, has window focus, the
     * device is unlocked, no overlay is shown and no call is pending. Any exception during these
     * checks gives false.
     */
    public final boolean chatDangHien() {
        try {
            if (!this.isFinishing() && !this.isDestroyed() && this.hasWindowFocus()
                    && !this.isDeviceLocked() && this.overlayView == null && this.pendingCallId == null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Maps the current communication device to a route name on API 31 and above. It returns null
     * below API 31, when there is no AudioManager or no device, and for unlisted device types.
     * Example: a USB headset gives "wired-headset", and a BLE speaker gives "bluetooth".
     */
    public final String getAudioRoute() {
        // find audio manager from application context rather than activity context
        AudioManager audioManager = this.getApplicationContext().getSystemService(AudioManager.class);

        if (audioManager != null && Build.VERSION.SDK_INT >= 31) {
            AudioDeviceInfo device = audioManager.getCommunicationDevice();
            if (device != null) {
                int deviceType = device.getType();
                if (deviceType != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
                    if (deviceType == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                        return "speaker";
                    }

                    if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET || deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                        return "wired-headset";
                    }

                    if (deviceType == AudioDeviceInfo.TYPE_USB_HEADSET) {
                        return "wired-headset";
                    }

                    return deviceType != AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                            && deviceType != AudioDeviceInfo.TYPE_HEARING_AID
                            && deviceType != AudioDeviceInfo.TYPE_BLE_HEADSET
                            && deviceType != AudioDeviceInfo.TYPE_BLE_SPEAKER ? null : "bluetooth";
                }
                return "earpiece";
            }
        }

        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        DocumentScanner handler = this.scanHandler;
        // Request code 17985 belongs to the scanner only while a scan handler exists. Other codes
        // go to the superclass.
        if (handler != null && requestCode == 17_985) {
            ScanRequest request = handler.delegate;
            if (request == null) {
                return;
            }

            MethodResult result = request.result;
            // A cancelled scan completes with null, not with an error.
            if (resultCode == RESULT_CANCELED) {
                handler.delegate = null;
                result.success(null);
                return;
            }

            if (resultCode != RESULT_OK || data == null) {
                // The failure is reported only if the handler's delegate is still this request, so
                // a replaced request is not answered.
                if (handler.delegate == request) {
                    handler.delegate = null;
                    result.error(
                            "failed",
                            "Chưa lưu được tài liệu đã quét. Bạn thử lại nhé.",
                            null
                    );
                }
                return;
            }

            // A successful result is processed on the scanner's executor, off the main thread. The
            // delegate is not cleared here.
            ScanResultTask task = new ScanResultTask(data, handler, request, 2);
            handler.executor.execute(new DispatchRunnable2(task
            , handler
            , request
            , 13));
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributes audioAttrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            // The sound URI points to a numeric raw resource id inside this app's own package.
            Uri soundUri = Uri.parse("android.resource://" + this.getPackageName() + "/2131558401");

            NotificationHelper.prepare();
            NotificationChannel channel = PlatformHelper.createMessageChannel();
            PlatformHelper.clearChannelDescription(channel);
            NotificationHelper.configure(channel);
            // Android reads this pattern as alternating wait and vibrate times in milliseconds:
            // wait 0, vibrate 100, wait 70, vibrate 100.
            channel.setVibrationPattern(new long[]{0L, 100L, 70L, 100L});
            channel.setSound(soundUri, audioAttrs);

            // On Android, creating a channel that already exists does not change its sound or
            // vibration settings.
            this.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // Touches BadgeNotifier so its static state is initialized early.
        PatternMatcher badgePattern = BadgeNotifier.UNREAD_TAG_PATTERN;
        Bootstrap.init(this);
        super.onCreate(savedInstanceState);

        // The launch intent passes through the call-accept handler first, then the journal
        // handler, then the invite and share handlers.
        handleCallAcceptIntent(this.getIntent());
        handleJournalIntent(this.getIntent());

        // The invite and share handlers are null-checked because they are only set in
        // configureFlutterEngine.
        FriendInviteNotifier friendInviteHandler = this.friendInviteHandler;
        if (friendInviteHandler != null) {
            friendInviteHandler.onOpenIntent(this.getIntent());
        }

        // A non-null saved state means the activity was recreated, so the launch share is not
        // imported a second time.
        if (savedInstanceState == null) {
            InboundShare inboundShareHandler = this.inboundShareHandler;
            if (inboundShareHandler != null) {
                inboundShareHandler.handleIntent(getIntent());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The screen-share service is stopped only when the activity is really finishing. A
        // pending share request is answered false first.
        if (this.isFinishing()) {
            MethodResult event = ScreenShareService88.pendingResult;
            if (event != null) {
                event.success(false);
            }

            ScreenShareService88.pendingResult = null;
            this.stopService(new Intent(this, ScreenShareService88.class));
        }

        // Also drops the delayed call task posted by handleCallAcceptIntent.
        this.mainHandler.removeCallbacksAndMessages(null);
        ActivityHolder clipboardHost = this.clipboardHost;
        if (clipboardHost != null) {
            ((ExecutorService) clipboardHost.executorService).shutdown();
        }

        this.clipboardHost = null;
        InboundShare inboundShareHandler = this.inboundShareHandler;
        if (inboundShareHandler != null) {
            MethodChannel channel = inboundShareHandler.channel;
            channel.setMethodCallHandler(null);
            inboundShareHandler.cancelAll();

            inboundShareHandler.executor.shutdown();
        }

        this.inboundShareHandler = null;

        DocumentScanner scanHandler = this.scanHandler;
        if (scanHandler != null) {
            scanHandler.channel.setMethodCallHandler(null);
            ScanRequest delegate = scanHandler.delegate;
            if (delegate != null) {
                scanHandler.delegate = null;
                // An unfinished scan request is answered with null, the same reply a cancelled
                // scan gets.
                delegate.result.success(null);
            }

            scanHandler.executor.shutdown();
        }

        this.scanHandler = null;

        ContactsLoader contactsLoader = this.contactsLoader;
        if (contactsLoader != null) {
            // Cancellation happens under the loader's lock, so work that checks cancelled or
            // operationId sees a consistent state.
            synchronized (contactsLoader.lock) {
                contactsLoader.cancelled = true;
                contactsLoader.operationId = null;
                CancellationSignal signal = (CancellationSignal) contactsLoader.cancellationSignal;
                if (signal != null) {
                    signal.cancel();
                }
                contactsLoader.cancellationSignal = null;
            }

            MethodResult pendingResult = (MethodResult) contactsLoader.pendingPermissionResult;
            if (pendingResult != null) {
                // A pending contacts permission request is answered with the CONTACTS_CANCELLED
                // error.
                pendingResult.error(
                        "CONTACTS_CANCELLED", "Đã dừng hỏi quyền danh bạ.", null
                );
            }

            contactsLoader.pendingPermissionResult = null;
            ((MethodChannel) contactsLoader.channel).setMethodCallHandler(null);
            ((ExecutorService) contactsLoader.executor).shutdownNow();
        }

        this.contactsLoader = null;

        PermissionHelper permissionHelper = this.permissionHelper;
        if (permissionHelper != null) {
            permissionHelper.release();
        }

        this.permissionHelper = null;

        VideoExportPlugin videoExporter = this.videoExporter;
        if (videoExporter != null) {
            videoExporter.dispose();
        }

        this.videoExporter = null;

        CameraEffectPlugin cameraEffectPlugin = this.cameraEffectPlugin;
        if (cameraEffectPlugin != null) {
            cameraEffectPlugin.close();
        }

        this.cameraEffectPlugin = null;

        MethodChannel badgeChannel = this.appBadgeChannel;
        if (badgeChannel != null) {
            badgeChannel.setMethodCallHandler(null);
        }

        this.appBadgeChannel = null;

        MethodChannel journalChannel = this.journalPushChannel;
        if (journalChannel != null) {
            journalChannel.setMethodCallHandler(null);
        }

        this.journalPushChannel = null;

        MethodChannel inviteChannel = this.friendInvitesChannel;
        if (inviteChannel != null) {
            inviteChannel.setMethodCallHandler(null);
        }

        this.friendInvitesChannel = null;

        FriendInviteNotifier friendInviteHandler = this.friendInviteHandler;
        if (friendInviteHandler != null) {
            // The static instance is cleared only if it still points to this activity's notifier,
            // so a newer activity's notifier stays registered.
            synchronized (FriendInviteNotifier.lock) {
                Reference ref = FriendInviteNotifier.instance;
                if ((ref != null ? (FriendInviteNotifier) ref.get() : null) == friendInviteHandler) {
                    FriendInviteNotifier.instance = null;
                }
            }
        }
        this.friendInviteHandler = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        this.setIntent(intent);
        handleCallAcceptIntent(intent);
        handleJournalIntent(intent);

        FriendInviteNotifier friendInviteHandler = this.friendInviteHandler;
        if (friendInviteHandler != null) {
            friendInviteHandler.onOpenIntent(intent);
        }

        InboundShare inboundShareHandler = this.inboundShareHandler;
        if (inboundShareHandler != null) {
            inboundShareHandler.handleIntent(intent);
        }
    }

    @Override
    public final void onPause() {
        this.resumed = false;
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContactsLoader contactsLoader = this.contactsLoader;
        if (contactsLoader != null && requestCode == 17_986) {
            MethodResult contactsResult = (MethodResult) contactsLoader.pendingPermissionResult;
            if (contactsResult != null) {
                contactsResult.success(contactsLoader.permissionStatus());
            }

            contactsLoader.pendingPermissionResult = null;
        }

        PermissionHelper helper = this.permissionHelper;
        if (helper != null && requestCode == 17_987) {
            MethodResult helperResult = helper.pendingPermissionResult;
            helper.pendingPermissionResult = null;
            if (helperResult != null) {
                helperResult.success(helper.hasCalendarAccess());
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        if (!this.isDeviceLocked() && this.pendingCallId == null) {
            this.hideOverlay();
        }
    }

    @Override
    public final void onStop() {
        CameraEffectPlugin cameraPlugin = this.cameraEffectPlugin;
        if (cameraPlugin != null) {
            // The camera stop is posted to the plugin's camera thread rather than run inline.
            cameraPlugin.cameraHandler.post(new CameraStopTask(cameraPlugin
                    , 1));
        }

        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !this.isDeviceLocked()) {
            if (this.pendingCallId == null) {
                this.hideOverlay();
            }
        }
    }

    /**
     * Returns a map such as versionName "1.2.0" and buildNumber "42". A null versionName becomes
     * an empty string, and the build number is sent as a string.
     */
    public final Map getAppVersionInfo() {
        try {
            PackageInfo packageInfo = this
                    .getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0);

            // API 28 and above use the long version code; older versions widen the int
            // versionCode.
            long buildNumber = Build.VERSION.SDK_INT >= 28
                    ? packageInfo.getLongVersionCode()
                    : (long) packageInfo.versionCode;

            String name = packageInfo.versionName;

            String nameStr;
            if (name == null) {
                nameStr = "";
            } else {
                nameStr = name;
            }

            Pair[] pairs = new Pair[]{
                    new Pair(
                            "versionName",
                            nameStr
                    ),
                    new Pair(
                            "buildNumber",
                            String.valueOf(buildNumber)
                    )
            };
            return MapUtil.mapOf(pairs);
        } catch (Throwable thrown) {
            // Rethrows a failure, such as a package that cannot be found, unchecked, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ends the call state. On a locked device the overlay is shown or kept; otherwise it is
     * removed. Lock-screen display is always turned off afterwards.
     */
    public final void resetCallState() {
        if (this.isDeviceLocked()) {
            this.showOverlay();
        } else {
            this.hideOverlay();
        }

        this.pendingCallId = null;
        this.callAccepted = false;
        this.callJoined = false;
        this.setShowOverLockScreen(false);
    }

    /**
     * Builds a clickable, focusable full-screen text view over the content and hides the existing
     * content from accessibility. It does nothing if an overlay already exists.
     */
    public final void showOverlay() {
        if (overlayView != null) {
            return;
        }

        TextView textView = new TextView(this);
        textView.setText("Đang mở cuộc gọi FFA Chat…");
        textView.setTextSize(18.0F);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.rgb(20, 28, 38));
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        overlayView = textView;

        // Hide the content views from accessibility while the overlay covers them.
        ViewGroup root = this.findViewById(android.R.id.content);
        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = root.getChildAt(i);

            // Only direct children of the content root are saved and hidden. Their old values go
            // into hiddenViews for hideOverlay to restore.
            hiddenViews.add(new Pair(child, child.getImportantForAccessibility()));
            child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        // The overlay covers the whole content area.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addContentView(textView, lp);
    }

    /**
     * Turns show-when-locked and turn-screen-on on or off together. API 27 and above use the
     * activity methods; older versions use window flags.
     */
    public final void setShowOverLockScreen(boolean enabled) {
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            // Android 8.1+: ưu tiên API mới
            setShowWhenLocked(enabled);
            setTurnScreenOn(enabled);
        } else {
            // Dưới Android 8.1: dùng cờ cũ
            android.view.Window w = getWindow();
            if (enabled) {
                w.addFlags(
                        android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                );
            } else {
                w.clearFlags(
                        android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                );
            }
        }
    }

    /**
     * Prefers the owner passed in the intent, and falls back to a key built from a positive
     * employee id. It returns the owner only if the owner matches the pattern, its number parses,
     * and it equals the owner stored in the badge preferences. Example: "KHACH:17" is returned
     * only when the stored owner is "KHACH:17"; "NV:0" and "KHACH:017" fail the pattern.
     */
    public final String resolveBadgeOwner(String flutterParamOwner, String employeeIdText) {
        String owner = flutterParamOwner;
        if (owner == null && employeeIdText != null) {
            // Fall back to the employee owner key built from the employee id.
            Long employeeId = LongParser.parseOrNull(employeeIdText);
            if (employeeId != null && employeeId.longValue() > 0L) {
                owner = StringFormat.concat(employeeId.longValue(), "NV:");
            }
        }

        if (owner != null) {
            Pattern ownerPattern = Pattern.compile("^(NV|KHACH):[1-9][0-9]*$");
            if (ownerPattern.matcher(owner).matches()
                    && LongParser.parseOrNull(StringUtils.substringAfter(owner, ':')) != null
                    && owner.equals(this.getSharedPreferences("ffa_app_badge", MODE_PRIVATE).getString("owner", null))) {
                return owner;
            }
        }
        return null;
    }

    /**
     * Reports whether the keyguard is currently locked.
     */
    public final boolean isDeviceLocked() {
        return this.getSystemService(KeyguardManager.class).isKeyguardLocked();
    }

    /**
     * Accepts only the journal action, with a parsable positive bai_id, a resolved owner, and a
     * loai of NHAT_KY_MOI or NHAT_KY_TUONG_TAC. Any other intent leaves the intent and journalArgs
     * unchanged.
     */
    public final void handleJournalIntent(Intent intent) {
        if (intent != null && ObjectsUtil.areEqual(intent.getAction(), "vn.telsaza.ffa_chat.OPEN_JOURNAL")) {
            String baiIdText = intent.getStringExtra("bai_id");
            if (baiIdText != null) {
                Long baiId = LongParser.parseOrNull(baiIdText);
                if (baiId != null) {
                    long baiIdLong = baiId.longValue();
                    String owner = this.resolveBadgeOwner(intent.getStringExtra("recipient_owner"), intent.getStringExtra("employee_id")
                    );
                    if (owner != null) {
                        String flutterParamKind = intent.getStringExtra("loai");
                        if (flutterParamKind != null && baiIdLong > 0L
                                && (flutterParamKind.equals("NHAT_KY_MOI") || flutterParamKind.equals("NHAT_KY_TUONG_TAC"))) {
                            // The extras are removed because the intent remains the activity's
                            // current intent; a later pass over the same intent is then no longer
                            // treated as a new journal open.
                            intent.removeExtra("bai_id");
                            intent.removeExtra("employee_id");
                            intent.removeExtra("recipient_owner");
                            intent.removeExtra("loai");

                            // Keep the journal arguments for Flutter and tell it a journal was opened.
                            Pair[] fields = new Pair[3];
                            fields[0] = new Pair("loai", flutterParamKind);
                            fields[1] = new Pair("bai_id", String.valueOf(baiIdLong));
                            fields[2] = new Pair("recipient_owner", owner);
                            this.journalArgs = MapUtil.mapOf(fields);

                            MethodChannel channel = this.journalPushChannel;
                            if (channel != null) {
                                // Only signals Dart, with no arguments; the details stay in
                                // journalArgs.
                                channel.invokeMethod("opened", null, null);
                            }
                        }
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
