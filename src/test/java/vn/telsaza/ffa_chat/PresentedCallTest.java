/*
 * Robolectric tests of how a call shown by flutter_callkit_incoming reaches Dart as one custom
 * plugin event and is listed on the call_window channel. An event comes either from
 * CallkitIncomingActivity resuming or from a call push reaching AppBadgePushReceiver, and the
 * recipient owner must equal the one stored under ffa_app_badge. PresentedCallEvents keeps static
 * maps of sent times, active calls and retried ids. Setup clears them because they outlive each
 * test. Sends are deduplicated per owner and call id within a time window, and a push that finds
 * nothing shown yet is retried on a timer.
 */
package vn.telsaza.ffa_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.hiennv.flutter_callkit_incoming.CallkitIncomingActivity;
import com.hiennv.flutter_callkit_incoming.FlutterCallkitIncomingPlugin;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PresentedCallEvents;
import unnamed.Reply;

@RunWith(RobolectricTestRunner.class)
public class PresentedCallTest {
    static final String ID = "123e4567-e89b-12d3-a456-426614174000";
    private final List<Map> events = new ArrayList<>();
    private Context app;

    @Before
    public void setUp() {
        // These maps are static, so without clearing them an earlier test's sent time would
        // suppress this test's event.
        PresentedCallEvents.sentEventTimes.clear();
        PresentedCallEvents.activeCallTimes.clear();
        PresentedCallEvents.retryCallIds.clear();
        // Every captured event must be the plugin's custom action, and its body map is kept for
        // the assertions.
        FlutterCallkitIncomingPlugin.listener = (event, body) -> {
            assertEquals("com.hiennv.flutter_callkit_incoming.ACTION_CALL_CUSTOM", event);
            events.add(body);
        };
        app = RuntimeEnvironment.getApplication();
        // The owner that incoming screens and pushes are checked against.
        app.getSharedPreferences("ffa_app_badge", 0).edit().putString("owner", "NV:7").commit();
    }

    @After
    public void tearDown() {
        // The shown call ends, so its telecom connection does not outlive the test.
        Robolectric.buildActivity(CallkitIncomingActivity.class, incoming("NV:7").setAction("com.hiennv.flutter_callkit_incoming.ACTION_CALL_ENDED")).create();
    }

    /**
     * Builds the plugin's intent layout: the call id under EXTRA_CALLKIT_ID, and the app's own
     * fields (owner, context version 1, kenh_id 12) nested in EXTRA_CALLKIT_EXTRA.
     */
    private static Intent incoming(String owner) {
        Bundle extra = new Bundle();
        extra.putString("recipient_owner", owner);
        extra.putString("call_context_version", "1");
        extra.putString("kenh_id", "12");
        Bundle data = new Bundle();
        data.putString("EXTRA_CALLKIT_ID", ID);
        data.putBundle("EXTRA_CALLKIT_EXTRA", extra);
        return new Intent(RuntimeEnvironment.getApplication(), CallkitIncomingActivity.class).putExtra("EXTRA_CALLKIT_INCOMING_DATA", data);
    }

    private static void idle(long ms) {
        // Advances the main looper's clock, so work posted with a delay, such as the 150 ms
        // retries, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Object call(MainActivity activity, String method, String id) {
        // A null id sends no arguments, as pendingPresentedCalls81 takes none.
        return Reply.call(activity, "ffa.chat/call_window", method, id == null ? null : Collections.singletonMap("id", id)).value;
    }

    private void push(String owner) {
        // The push's fields sit in the intent extras and go straight to the receiver, with no
        // broadcast.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("cuoc_goi_id", ID).putExtra("call_context_version", "1").putExtra("recipient_owner", owner);
        new AppBadgePushReceiver().onReceive(app, push);
    }

    @Test
    public void aResumedIncomingScreenSendsOneEventAndIsListed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<CallkitIncomingActivity> screen = Robolectric.buildActivity(CallkitIncomingActivity.class, incoming("NV:7")).setup();
        // Lets looper work run before the events are counted.
        idle(100);
        assertEquals(1, events.size());
        assertEquals(ID, events.get(0).get("cuoc_goi_id"));
        assertEquals("12", events.get(0).get("kenh_id"));
        // Besides fields copied from the call's extras, the body names where the call was shown.
        assertEquals("android_os", events.get(0).get("presentation_source81"));
        assertEquals(1, ((List) call(main, "pendingPresentedCalls81", null)).size());
        assertEquals(events.get(0), call(main, "readPresentedCall81", ID));
        // Resumed again within the window: not sent twice. Without the plugin's notification,
        // pausing drops the screen's call.
        screen.pause().resume();
        idle(100);
        assertEquals(1, events.size());
        // ID.hashCode() is the notification id this test treats as the plugin's call notification;
        // the next test posts one under the same id.
        app.getSystemService(NotificationManager.class).cancel(ID.hashCode());
        screen.pause();
        assertEquals(0, ((List) call(main, "pendingPresentedCalls81", null)).size());
        // Once the sent entry is out of its window, the call may be sent again.
        PresentedCallEvents.sentEventTimes.put("NV:7:" + ID, System.currentTimeMillis() - 121_000L);
        // The entry above is keyed by owner, colon, call id. Dated 121 s back it no longer blocks,
        // so the resumed screen sends again.
        screen.resume();
        idle(100);
        assertEquals(2, events.size());
    }

    @Test
    public void aPushIsSentOnlyForTheStoredOwnerAndRetriesUntilItsLimit() {
        // The activity is only created, never resumed, so the call is stored but no screen is
        // shown.
        Robolectric.buildActivity(CallkitIncomingActivity.class, incoming("NV:7")).create();
        // The stored call has neither a shown screen nor its notification yet: retried every
        // 150 ms, and given up after 20 retries.
        push("NV:7");
        // 20 × 150 ms = 3000 ms. At 2990 ms the twentieth retry is still due, so the id is listed.
        // After 20 ms more, at 3010 ms, it has run and the id is dropped.
        idle(20 * 150 - 10);
        assertTrue(PresentedCallEvents.retryCallIds.contains(ID));
        idle(20);
        assertTrue(PresentedCallEvents.retryCallIds.isEmpty());
        // Retries that find neither a screen nor a notification send nothing.
        assertEquals(0, events.size());
        // With the plugin's ongoing call notification up, only a push for the stored owner sends.
        app.getSystemService(NotificationManager.class).notify(ID.hashCode(), new Notification.Builder(app, "callkit_incoming_channel_id_v2")
                .setSmallIcon(android.R.drawable.sym_call_incoming).setCategory("call").setOngoing(true).build());
        // NV:8 is not the stored NV:7, so no event is sent even with the notification up.
        push("NV:8");
        idle(100);
        assertEquals(0, events.size());
        push("NV:7");
        idle(100);
        assertEquals(1, events.size());
    }
}
