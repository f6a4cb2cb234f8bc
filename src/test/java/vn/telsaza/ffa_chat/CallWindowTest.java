/*
 * Checks MainActivity's call window channel and its incoming-call intents under Robolectric, with
 * a fresh resumed activity for each test. Calls saved in the call-kit library's shared preferences
 * record what the user accepted. Accept intents, the channel methods and the 30 s join timeout,
 * reached by idling the main looper, all read or clear the same pendingCallId and overlayView
 * fields. The last test opens the library's incoming-call screen for a call, then asks for that
 * call's audio routes under a given owner.
 */
package vn.telsaza.ffa_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.hiennv.flutter_callkit_incoming.CallkitIncomingActivity;
import com.hiennv.flutter_callkit_incoming.Data;
import com.hiennv.flutter_callkit_incoming.SharedPreferencesUtilsKt;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.Reply;

@RunWith(RobolectricTestRunner.class)
public class CallWindowTest {
    /**
     * Two UUID-shaped ids that differ only in the first digit; setActive accepts this shape and
     * refuses free text.
     */
    static final String A = "123e4567-e89b-12d3-a456-426614174000";
    static final String B = "223e4567-e89b-12d3-a456-426614174000";
    /**
     * Kept so tests can send new intents to the same running activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private Reply call(String method, Object... pairs) {
        return Reply.call(activity, "ffa.chat/call_window", method, Reply.args(pairs));
    }

    /**
     * Saves a call whose extra holds the owner and kenh_id 5; accepted decides whether the library
     * stores it as accepted.
     */
    private void store(String id, boolean accepted, String owner) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("recipient_owner", owner);
        extra.put("kenh_id", 5);
        SharedPreferencesUtilsKt.addCall(activity, new Data(id, 1, false, extra), accepted);
    }

    private Intent accept(String id) {
        Bundle data = new Bundle();
        data.putString("EXTRA_CALLKIT_ID", id);
        // The id sits in a bundle under the call-data extra, which is where accept intents carry
        // it.
        return new Intent("com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT").putExtra("EXTRA_CALLKIT_CALL_DATA", data);
    }

    private Intent screen(String action) {
        Bundle data = new Bundle();
        data.putString("EXTRA_CALLKIT_ID", B);
        // Every screen intent is for B; only the action differs between uses.
        return new Intent().setAction(action).putExtra("EXTRA_CALLKIT_INCOMING_DATA", data);
    }

    @Test
    public void setActiveShowsTheOverlayForAWellFormedIdOnly() {
        // A malformed id is refused before any overlay is made.
        assertEquals("INVALID_CALL", call("setActive", "id", "not-a-call", "active", true).code);
        assertNull(activity.overlayView);
        assertEquals(true, call("setActive", "id", A, "active", true).value);
        assertNotNull(activity.overlayView);
        assertEquals(A, activity.pendingCallId);
        // Once joined, the content shows and the 30 s timeout leaves the call alone.
        call("showContent", "id", A);
        // showContent removes the overlay but keeps pendingCallId, and 31 s of looper time later
        // the timeout has not cleared it.
        assertNull(activity.overlayView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(A, activity.pendingCallId);
        // androidSdk answers with the running SDK level, 35 here; a method the channel does not
        // handle gets notImplemented.
        assertEquals(35, call("androidSdk").value);
        assertEquals("notImplemented", call("dial").code);
    }

    @Test
    public void minimizeAndClearPendingKeepTheCallTheyMayNotDrop() {
        call("setActive", "id", A, "active", true);
        // An accepted call survives clearPending; another id cannot minimize it.
        call("clearPending");
        assertEquals(A, activity.pendingCallId);
        assertEquals(false, call("minimize", "id", B).value);
        // A locked keyguard blocks minimizing; once it is unlocked the same call succeeds and
        // clears both fields.
        shadowOf(activity.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        assertEquals(false, call("minimize", "id", A).value);
        shadowOf(activity.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        assertEquals(true, call("minimize", "id", A).value);
        assertNull(activity.pendingCallId);
        assertNull(activity.overlayView);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void readAcceptedCallsMapsOnlyAcceptedCallsOfTheStoredOwner() {
        // The owner in ffa_app_badge chooses which stored calls are reported; commit() writes at
        // once, so the channel reads it.
        activity.getSharedPreferences("ffa_app_badge", 0).edit().putString("owner", "NV:7").commit();
        store(A, true, "NV:7");
        store(B, false, "NV:7");
        // Accepted, but under another owner, so it is left out.
        store("323e4567-e89b-12d3-a456-426614174000", true, "NV:8");
        List<Map<String, Object>> calls = (List<Map<String, Object>>) call("readAcceptedCalls").value;
        assertEquals(1, calls.size());
        assertEquals(A, calls.get(0).get("id"));
        // kenh_id stored as the int 5 comes back as the long 5L, and duong_goi and loai_media are
        // filled in although the stored extra set neither.
        assertEquals(5L, calls.get(0).get("kenh_id"));
        assertEquals("LEGACY", calls.get(0).get("duong_goi"));
        assertEquals("VIDEO", calls.get(0).get("loai_media"));
    }

    @Test
    public void acceptIntentArmsTheOverlayForAStoredAcceptedCallUntilTheTimeout() {
        store(B, false, "NV:7");
        // An accept for a call stored as not accepted, and one for an id never stored, both leave
        // the overlay off.
        controller.newIntent(accept(B));
        controller.newIntent(accept(A));
        assertNull(activity.overlayView);
        store(A, true, "NV:7");
        // With A stored as accepted, the same intent shows the overlay, turns on show-when-locked
        // and records when the call was accepted.
        controller.newIntent(accept(A));
        assertNotNull(activity.overlayView);
        assertTrue(shadowOf(activity).getShowWhenLocked());
        assertTrue(activity.acceptedCallTimes.containsKey(A));
        // Not joined within 30 s: the call window gives up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(activity.pendingCallId);
        assertNull(activity.overlayView);
        assertFalse(shadowOf(activity).getShowWhenLocked());
    }

    @Test
    public void aShownCallsConnectionOwnsTheAudioAndSwitchesItsRoutesUntilTheCallEnds() {
        // Opening the library's incoming screen for B is what lets the route queries for B succeed
        // below.
        Robolectric.buildActivity(CallkitIncomingActivity.class, screen(null)).setup();
        Map<?, ?> routes = (Map<?, ?>) call("getTelecomAudioRoutes", "callId", B, "owner", "NV:7").value;
        // The call starts on earpiece, with earpiece and speaker available.
        assertEquals("earpiece", routes.get("route"));
        assertEquals(Arrays.asList("earpiece", "speaker"), routes.get("routes"));
        assertEquals(true, call("selectTelecomAudioRoute", "callId", B, "id", "speaker", "owner", "NV:7").value);
        // The route change is applied through the main looper, so it is idled before the route is
        // read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("speaker", ((Map<?, ?>) call("getTelecomAudioRoutes", "callId", B, "owner", "NV:7").value).get("route"));
        // bluetooth is not among the offered routes, so selecting it fails.
        assertEquals("AUDIO_TELECOM_UNAVAILABLE", call("selectTelecomAudioRoute", "callId", B, "id", "bluetooth", "owner", "NV:7").code);
        // Asking about A, or asking without an owner, is answered with OWNER_CHANGED while B's
        // connection holds the audio.
        assertEquals("AUDIO_TELECOM_OWNER_CHANGED", call("getTelecomAudioRoutes", "callId", A, "owner", "NV:7").code);
        assertEquals("AUDIO_TELECOM_OWNER_CHANGED", call("getAudioCommunicationRoute", "callId", B).code);
        Robolectric.buildActivity(CallkitIncomingActivity.class, screen("com.hiennv.flutter_callkit_incoming.ACTION_CALL_ENDED")).setup();
        // After the ended screen for B, the same query answers with no error code.
        assertNull(call("getAudioCommunicationRoute", "callId", B).code);
    }
}
