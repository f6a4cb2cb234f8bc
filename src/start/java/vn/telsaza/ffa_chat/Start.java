/*
 * Runs the app's launcher activity inside Robolectric as a script interpreter. run() installs
 * content providers, launches the activity, takes the engine's messenger and then reads commands
 * line by line. After each line, command() acts on it and settle() advances the main looper, while
 * report() plays the system for services, started activities, scanner results and permission
 * prompts. value() turns script JSON into what channel handlers receive, and json() turns answers
 * back into text. Everything is written through the synchronized print, so lines from app threads
 * do not interleave.
 */
package vn.telsaza.ffa_chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MethodResult;
import unnamed.MethodCall;
import unnamed.Messenger;

/**
 * The start. Android (Robolectric) hosts MainActivity, launched through the manifest's launcher
 * intent; the Flutter engine is a stand-in, so this plays the Dart side. It reads one command a
 * line from the file named by -Dscript (standard input when none) and prints what comes back:
 * <pre>
 * call CHANNEL METHOD JSON   a call from Dart; prints ok JSON, error CODE MESSAGE or notImplemented
 * intent JSON                a new intent for MainActivity ({action, type, data, extras})
 * broadcast JSON             an intent sent through the system to the manifest's receivers
 * activity JSON              starts and resumes another activity ({component, extras})
 * lifecycle pause|resume|stop|destroy
 * grant PERMISSION...        the user grants these permissions
 * scanner PATH...            the pages the stand-in document scanner hands back (none: cancelled)
 * insert URI JSON            adds a row to a provider, e.g. the stand-in contacts' phones
 * copy SRC DEST              copies a file; $DATA in any line is the app's data folder
 * exporttime MS              how long the stand-in video exporter takes over each frame, at least
 * media PATH JSON            what the device's media retriever reads from that file
 * view TYPE JSON             creates a platform view as the engine would
 * web EVENT [URL]            the browser engine's callback to the last map view's client:
 *                            finished URL, gone, request URL, link URL, gesture URL (a tapped link)
 * camera back|front          adds a camera of that facing (1280x720) to the camera service
 * frame                      the open camera's SurfaceTexture gets a frame, as from the device
 * audiodevices TYPE...       the communication devices listed (earpiece, speaker, wired-headset, bluetooth)
 * idle MS                    runs the main looper that long
 * notifications              lists the shown notifications
 * tap TAG                    opens the shown notification with that tag
 * </pre>
 * A JSON string "@path" stands for that file's bytes. Calls the app makes to Dart, activities it
 * starts and permissions it asks for are printed as they happen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Start {
    /**
     * Drives the launched activity's lifecycle; the intent, lifecycle and single-top delivery all
     * go through it.
     */
    private ActivityController<? extends Activity> controller;
    private Activity activity;
    /**
     * The engine's binary messenger; script calls enter through callFromDart.
     */
    private Messenger messenger;
    /**
     * The last permission request already answered, so report() answers each request only once.
     */
    private Object answered;
    /**
     * The last intent-sender request already answered, kept for the same reason.
     */
    private Object answeredSender;
    /**
     * Running services by class name, in start order; an entry lives from the first start until
     * the service stops.
     */
    private final Map<String, org.robolectric.android.controller.ServiceController<?>> services = new LinkedHashMap<>();
    /** The last platform view's WebView, whose client the web command calls. */
    private android.webkit.WebView webView;

    /** Another app on the device that shares files: content://start.sender/PATH serves the file at PATH. */
    public static final class Sender extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The URI's path is opened as a host file, read-only; a missing file throws
            // FileNotFoundException to the reader.
            return android.os.ParcelFileDescriptor.open(new java.io.File(uri.getPath()), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /**
     * Runs the run() method under JUnit, so the script works from a plain main; the exit code is 0
     * only when it passed.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        String script = System.getProperty("script", "");
        // An empty property, or the unexpanded "${script}" text, means no file was named, so
        // standard input is read.
        BufferedReader in = new BufferedReader(script.isEmpty() || script.equals("${script}")
                ? new InputStreamReader(System.in) : new FileReader(script));
        // The device's calendar and contacts providers are the host's: stand-ins take their place.
        Robolectric.setupContentProvider(unnamed.DeviceCalendarProvider.class, "com.android.calendar");
        Robolectric.setupContentProvider(unnamed.DeviceContactsProvider.class, "com.android.contacts");
        Robolectric.setupContentProvider(Sender.class, "start.sender");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher intent decides which activity class runs, so the class is loaded
        // by name.
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible; window focus is then given
        // as a device would give it.
        controller = Robolectric.buildActivity(main, launch).setup().windowFocusChanged(true);
        activity = controller.get();
        messenger = ((MainActivity) activity).flutterEngine.getDartExecutor().getBinaryMessenger();
        // Prints each call the app makes to Dart; reply is left untouched.
        messenger.dart = (channel, method, arguments, reply) ->
                print("dart " + channel + " " + method + " " + json(arguments));
        // Events from the callkit plugin are printed the same way, under its event channel name.
        com.hiennv.flutter_callkit_incoming.FlutterCallkitIncomingPlugin.listener = (event, body) ->
                print("dart flutter_callkit_incoming_events " + event + " " + json(body));
        System.out.println("started " + main.getName());
        for (String line; (line = in.readLine()) != null; ) {
            // $DATA is replaced before parsing, so it works in any argument, JSON included.
            line = line.trim().replace("$DATA", activity.getApplicationInfo().dataDir);
            // Blank lines and lines starting with "#" are skipped.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                command(line);
            } catch (Exception e) {
                // A failing command prints its exception, and the script goes on with the next
                // line.
                print("failed " + e);
            }
            // Every line is followed by at least 50 ms of looper time, so work the command posted
            // runs before the next line.
            settle(50);
        }
    }

    private void command(String line) throws Exception {
        // At most four pieces, so the fourth keeps the JSON whole with its spaces: "call ch m
        // {\"a\": 1}" gives call, ch, m and the JSON.
        String[] words = line.split("\\s+", 4);
        switch (words[0]) {
            case "call": {
                Object arguments = words.length > 3 ? value(new JSONTokener(words[3]).nextValue()) : null;
                // A one-slot array, so the anonymous MethodResult can record the answer that the
                // loop below waits for.
                String[] reply = new String[1];
                MethodResult result = new MethodResult() {
                    public void success(Object value) { answer(reply, "ok " + json(value)); }
                    public void error(String code, String message, Object details) { answer(reply, "error " + code + " " + message); }
                    public void notImplemented() { answer(reply, "notImplemented"); }
                };
                // False means no handler is set on that channel, so there is nothing to wait for.
                if (!messenger.callFromDart(words[1], new MethodCall(words[2], arguments), result)) {
                    print("no handler on " + words[1]);
                    return;
                }
                // Waits up to 100 rounds of about 20 ms, roughly 2 s in all, for any of the three
                // answers; if no answer comes, the wait just ends.
                for (int i = 0; i < 100 && reply[0] == null; i++) {
                    settle(20);
                }
                return;
            }
            case "intent":
                // substring(7) drops "intent " so the JSON keeps its spaces; broadcast and
                // activity do the same with their own lengths.
                controller.newIntent(intent(new JSONObject(line.substring(7))));
                return;
            case "broadcast":
                // Goes through the system, so only manifest or registered receivers that match the
                // intent get it.
                activity.sendBroadcast(intent(new JSONObject(line.substring(10))));
                return;
            case "activity": {
                Intent intent = intent(new JSONObject(line.substring(9)));
                // Built and set up apart from controller; its lifecycle is not followed
                // afterwards.
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
                return;
            }
            case "lifecycle":
                switch (words[1]) {
                    case "pause": controller.pause(); return;
                    case "resume": controller.resume(); return;
                    // Stop and destroy pass through the earlier states first, as a real activity
                    // would.
                    case "stop": controller.pause().stop(); return;
                    case "destroy": controller.pause().stop().destroy(); return;
                    default: throw new IllegalArgumentException(words[1]);
                }
            case "grant":
                // Only changes the permission state; a pending request is answered in report() by
                // reading that state.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(line.substring(6).trim().split("\\s+"));
                return;
            case "view": {
                // Split again into three pieces, so the JSON after the type keeps its spaces.
                words = line.split("\\s+", 3);
                // Looked up by view type among the factories registered with the engine; an
                // unknown type gives null, and the create call then throws.
                PlatformViewFactory factory = ((MainActivity) activity).flutterEngine.getPlatformViewsController().getRegistry().factories.get(words[1]);
                Object arguments = words.length > 2 ? value(new JSONTokener(words[2]).nextValue()) : null;
                // Every view is created with id 1.
                PlatformView view = factory.create(activity, 1, arguments);
                print("view " + view.getView().getClass().getSimpleName());
                if (view.getView() instanceof android.webkit.WebView) {
                    // Only a WebView is kept for later web commands, and a new one replaces the
                    // old.
                    webView = (android.webkit.WebView) view.getView();
                    print("  loaded " + shadowOf(webView).getLastLoadedUrl());
                }
                return;
            }
            case "web": {
                // Calls go straight to the client the app set, without loading anything.
                android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
                String event = words[1];
                // With no URL, as for "gone", an empty Uri is used.
                Uri url = Uri.parse(words.length > 2 ? words[2] : "");
                android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
                    public Uri getUrl() { return url; }
                    // Only "request" stands for a subresource; the other events count as
                    // main-frame navigations.
                    public boolean isForMainFrame() { return !event.equals("request"); }
                    public boolean isRedirect() { return false; }
                    // Only "gesture" carries a user gesture, which is the one difference between
                    // link and gesture.
                    public boolean hasGesture() { return event.equals("gesture"); }
                    public String getMethod() { return "GET"; }
                    public Map<String, String> getRequestHeaders() { return new LinkedHashMap<>(); }
                };
                switch (event) {
                    case "finished":
                        client.onPageFinished(webView, url.toString());
                        return;
                    case "gone":
                        // Reports a crash of the renderer, not a kill, and prints what the client
                        // returned.
                        print("web gone handled " + client.onRenderProcessGone(webView, new android.webkit.RenderProcessGoneDetail() {
                            public boolean didCrash() { return true; }
                            public int rendererPriorityAtExit() { return 0; }
                        }));
                        return;
                    case "request": {
                        android.webkit.WebResourceResponse response = client.shouldInterceptRequest(webView, request);
                        // A null response lets the request load normally; otherwise the client's
                        // status and reason are printed.
                        print(response == null ? "web let through" : "web refused " + response.getStatusCode() + " " + response.getReasonPhrase());
                        return;
                    }
                    case "link":
                    case "gesture":
                        // True from shouldOverrideUrlLoading means the view does not load the URL
                        // itself.
                        print(client.shouldOverrideUrlLoading(webView, request) ? "web link not loaded in the view" : "web link loads in the view");
                        return;
                    default:
                        throw new IllegalArgumentException(event);
                }
            }
            case "camera": {
                android.hardware.camera2.CameraCharacteristics camera = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
                shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, words[1].equals("front")
                        ? android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT : android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
                // Only one output size, 1280x720, is offered.
                shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                        org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder().addOutputSize(new android.util.Size(1280, 720)).build());
                android.hardware.camera2.CameraManager cameras = activity.getSystemService(android.hardware.camera2.CameraManager.class);
                // The id is the count of cameras already listed, so the first is "0" and the
                // second "1".
                shadowOf(cameras).addCamera(String.valueOf(cameras.getCameraIdList().length), camera);
                return;
            }
            // Follows MainActivity's camera plugin down to the renderer's texture; if any link is
            // absent the command throws, and run() prints the failure.
            case "frame":
                // What the device's producer does when a frame is queued: the texture's listener is told on its handler.
                org.robolectric.util.ReflectionHelpers.callStaticMethod(android.graphics.SurfaceTexture.class, "postEventFromNative",
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(java.lang.ref.WeakReference.class,
                                new java.lang.ref.WeakReference<>(((MainActivity) activity).cameraEffectPlugin.cameraRecorder.renderer.surfaceTexture)));
                return;
            case "audiodevices": {
                // Script names mapped to device types, with Bluetooth listed as SCO; an unknown
                // name gives null, and setType then throws.
                Map<String, Integer> types = Map.of("earpiece", android.media.AudioDeviceInfo.TYPE_BUILTIN_EARPIECE,
                        "speaker", android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, "wired-headset", android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET,
                        "bluetooth", android.media.AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
                List<android.media.AudioDeviceInfo> devices = new ArrayList<>();
                for (String type : line.substring(12).trim().split("\\s+")) {
                    android.media.AudioDeviceInfo device = org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(types.get(type)).build();
                    // The builder gives every device id 0: each gets its own, counting from 1.
                    org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(
                            org.robolectric.util.ReflectionHelpers.getField(device, "mPort"), "mHandle"), "mId", devices.size() + 1);
                    devices.add(device);
                    print("audio device " + type + " id " + device.getId());
                }
                // Replaces the whole list each time, so the last command names every device
                // present.
                shadowOf(activity.getApplicationContext().getSystemService(android.media.AudioManager.class)).setAvailableCommunicationDevices(devices);
                return;
            }
            case "scanner": {
                List<Uri> pages = new ArrayList<>();
                // Paths become file URIs in the given order; splitting an empty remainder gives
                // one empty string, which is skipped.
                for (String path : line.substring(7).trim().split("\\s+")) {
                    if (!path.isEmpty()) {
                        pages.add(Uri.fromFile(new java.io.File(path)));
                    }
                }
                // A static field, so it holds for every later scan until the next scanner command.
                com.google.mlkit.vision.documentscanner.GmsDocumentScanning.pages = pages;
                return;
            }
            case "insert": {
                // The JSON may have been split at a space, so the third and fourth pieces are
                // joined again.
                JSONObject row = new JSONObject(words[2] + (words.length > 3 ? " " + words[3] : ""));
                android.content.ContentValues values = new android.content.ContentValues();
                for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Every value goes in as text, numbers included.
                    values.put(key, row.get(key).toString());
                }
                print("inserted " + activity.getContentResolver().insert(Uri.parse(words[1]), values));
                return;
            }
            case "copy":
                // Parent folders are made first, and an existing destination is replaced.
                Files.createDirectories(Paths.get(words[2]).getParent());
                Files.copy(Paths.get(words[1]), Paths.get(words[2]), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                return;
            case "exporttime":
                // A static field, so it applies to every export started after this line.
                unnamed.ExportMedia.frameMs = Long.parseLong(words[1]);
                return;
            case "media": {
                // Metadata by its METADATA_KEY_ name ("duration", "has_video"...); an "@image" value is the frame at 0.
                words = line.split("\\s+", 3);
                // Keyed by the canonical path, so different spellings of one file in the script
                // fold to one key.
                org.robolectric.shadows.util.DataSource source = org.robolectric.shadows.util.DataSource.toDataSource(new java.io.File(words[1]).getCanonicalPath());
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value(new JSONTokener(words[2]).nextValue())).entrySet()) {
                    if (entry.getValue() instanceof byte[]) {
                        byte[] bytes = (byte[]) entry.getValue();
                        android.graphics.Bitmap frame = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(source, 0, frame);
                        // A thumbnail's frame scaled to fit 320x320.
                        float scale = 320f / Math.max(frame.getWidth(), frame.getHeight());
                        org.robolectric.shadows.ShadowMediaMetadataRetriever.addScaledFrame(source, 0, 320, 320, android.graphics.Bitmap.createScaledBitmap(
                                frame, Math.max(1, Math.round(frame.getWidth() * scale)), Math.max(1, Math.round(frame.getHeight() * scale)), true));
                    } else {
                        // The key name is upper-cased and found by reflection, so "has_video"
                        // becomes METADATA_KEY_HAS_VIDEO; an unknown name throws
                        // NoSuchFieldException.
                        int key = android.media.MediaMetadataRetriever.class.getField("METADATA_KEY_" + entry.getKey().toUpperCase()).getInt(null);
                        // The value is stored as text, as the retriever returns metadata.
                        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, key, entry.getValue().toString());
                    }
                }
                return;
            }
            case "idle":
                // Anything past 3 s passes mostly as virtual time; see settle.
                settle(Long.parseLong(words[1]));
                return;
            case "notifications": {
                NotificationManager manager = activity.getSystemService(NotificationManager.class);
                for (StatusBarNotification shown : shadowOf(manager).getActiveNotifications()) {
                    Notification n = shown.getNotification();
                    // Title and text come from the notification's extras, so a notification
                    // without them prints null.
                    print("notification tag=" + shown.getTag() + " id=" + shown.getId() + " channel=" + n.getChannelId()
                            + " number=" + n.number + " title=" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + " text=" + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
                return;
            }
            case "tap":
                for (StatusBarNotification shown : shadowOf(activity.getSystemService(NotificationManager.class)).getActiveNotifications()) {
                    if (words[1].equals(shown.getTag())) {
                        // Every shown notification with the tag is opened, not just the first, by
                        // sending its content PendingIntent as a tap would.
                        shown.getNotification().contentIntent.send();
                    }
                }
                return;
            default:
                throw new IllegalArgumentException(words[0]);
        }
    }

    /** Lets the app's threads and the main looper run, printing what the host sees meanwhile. */
    private void settle(long ms) throws Exception {
        // Real time is capped at 3 s; within it the looper advances 10 ms a round, and background
        // threads get about 5 ms of real time.
        long end = System.currentTimeMillis() + Math.min(ms, 3000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            report();
            Thread.sleep(5);
        } while (System.currentTimeMillis() < end);
        // The part over 3 s passes in one jump of looper time without sleeping: "idle 10000" runs
        // about 3 s of rounds, then jumps 7 s.
        if (ms > 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms - 3000));
            report();
        }
    }

    /**
     * Plays the system: runs the services the app starts and stops, prints started activities and
     * answers permission requests as granted or not.
     */
    private void report() throws Exception {
        org.robolectric.shadows.ShadowApplication system = shadowOf(RuntimeEnvironment.getApplication());
        // Each start request since the last call is taken once; a service is created on its first
        // start and reused after that.
        for (Intent intent; (intent = system.getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create());
            }
            // Every start command is delivered with flags 0 and startId 1.
            services.get(name).withIntent(intent).startCommand(0, 1);
            print("service started " + name);
        }
        for (Intent intent; (intent = system.getNextStoppedService()) != null; ) {
            // Only a service that is still running is destroyed and reported.
            org.robolectric.android.controller.ServiceController<?> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
                print("service stopped " + intent.getComponent().getClassName());
            }
        }
        // Iterates over a copy because entries are removed inside the loop; this catches services
        // that stopped themselves.
        for (Map.Entry<String, org.robolectric.android.controller.ServiceController<?>> entry : new ArrayList<>(services.entrySet())) {
            if (shadowOf(entry.getValue().get()).isStoppedBySelf()) {
                services.remove(entry.getKey()).destroy();
                print("service stopped " + entry.getKey());
            }
        }
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            print("activity " + started + (started.getClipData() != null ? " clip=" + started.getClipData() : ""));
            // For a chooser, the intent it wraps is printed too, with its extras.
            Intent chosen = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            if (chosen != null) {
                print("  chooser for " + chosen + " " + chosen.getExtras());
            }
            // The running single-top activity takes an intent meant for it as a new intent.
            if (started.getComponent() != null && started.getComponent().getClassName().equals(activity.getClass().getName())) {
                // Only an intent aimed at the running activity's own class is delivered back to
                // it.
                controller.newIntent(started);
            }
        }
        // Activities started from the activity's own context are kept in its own shadow and are
        // only printed.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            print("activity " + started + (started.getClipData() != null ? " clip=" + started.getClipData() : ""));
        }
        // A scan's activity answers at once; its result goes back to MainActivity.
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest sent = shadowOf(activity).getLastIntentSenderRequest();
        if (sent != null && sent != answeredSender) {
            answeredSender = sent;
            // The sender's saved intent names the activity to build; that activity sets its result
            // while being set up, and the result is handed straight to onActivityResult.
            Intent started = shadowOf(((org.robolectric.fakes.RoboIntentSender) sent.intentSender).getPendingIntent()).getSavedIntent();
            Activity child = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            ((MainActivity) activity).onActivityResult(sent.requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only a request not seen before is answered, so a later report() does not answer it
        // twice.
        if (request != null && request != answered) {
            answered = request;
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                // Each result is the current grant state, so a grant command before the request
                // decides the outcome.
                results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
            }
            print("permissions asked " + String.join(",", request.requestedPermissions));
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    private static void answer(String[] reply, String text) {
        // Filling the slot is what ends the wait in the call command.
        reply[0] = text;
        print(text);
    }

    /**
     * Synchronized because app threads and callbacks print too; flushed so the output appears at
     * once.
     */
    private static synchronized void print(String text) {
        System.out.println(text);
        System.out.flush();
    }

    private static Intent intent(JSONObject json) throws Exception {
        // optString with a null default keeps a missing action null.
        Intent intent = new Intent(json.optString("action", null));
        if (json.has("component")) {
            // The component is resolved inside the app's own package.
            intent.setClassName(RuntimeEnvironment.getApplication(), json.getString("component"));
        }
        if (json.has("data") || json.has("type")) {
            // Data and type are set together, because setting one alone clears the other.
            intent.setDataAndType(json.has("data") ? Uri.parse(json.getString("data")) : null, json.optString("type", null));
        }
        if (json.has("extras")) {
            intent.putExtras(bundle(json.getJSONObject("extras")));
        }
        return intent;
    }

    /**
     * Objects nest as Bundles, arrays become lists of Uri, and booleans and whole numbers keep
     * their types. EXTRA_STREAM text becomes a Uri, and anything else, decimals included, is
     * stored as a string.
     */
    private static Bundle bundle(JSONObject json) throws Exception {
        Bundle bundle = new Bundle();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                bundle.putBundle(key, bundle((JSONObject) value));
            } else if (value instanceof JSONArray) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) value).length(); i++) {
                    uris.add(Uri.parse(((JSONArray) value).getString(i)));
                }
                bundle.putParcelableArrayList(key, uris);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (key.equals(Intent.EXTRA_STREAM)) {
                // A single shared stream is stored as a Uri, the way share intents carry it.
                bundle.putParcelable(key, Uri.parse(value.toString()));
            } else {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }

    /** JSON as Flutter's standard codec hands it to Java: maps, lists, boxed numbers, byte arrays. */
    private static Object value(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, value(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(value(((JSONArray) json).get(i)));
            }
            return list;
        }
        if (json instanceof String && ((String) json).startsWith("@")) {
            // "@path" is replaced by the file's bytes; any other string stays text.
            return Files.readAllBytes(Paths.get(((String) json).substring(1)));
        }
        // JSON null becomes Java null; numbers and booleans stay boxed as parsed.
        return json == JSONObject.NULL ? null : json;
    }

    private static String json(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof byte[]) {
            // Byte arrays print only their length, for example "<2048 bytes>".
            return "\"<" + ((byte[]) value).length + " bytes>\"";
        }
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // A comma goes before every entry but the first, because out holds only "{" until
                // then.
                out.append(out.length() > 1 ? "," : "").append(JSONObject.quote(String.valueOf(entry.getKey())))
                        .append(":").append(json(entry.getValue()));
            }
            return out.append("}").toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            return out.append("]").toString();
        }
        if (value instanceof String) {
            // JSON quoting escapes "/" as "\/"; that is undone so paths and URLs print plainly.
            return JSONObject.quote((String) value).replace("\\/", "/");
        }
        // Numbers and booleans print through String.valueOf.
        return String.valueOf(value);
    }
}
