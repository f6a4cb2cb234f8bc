/*
 * Robolectric tests that make channel calls on a fresh MainActivity and then play the system's
 * part by building ScreenShareService88 from the intent the app asked to start. A start call stays
 * unanswered until the service's start command answers true. stop answers null at once and asks
 * the system to stop the service. A waiting start is answered false by stop or by the activity
 * going away, and a service start that arrives late then stops itself. The static isSharing and
 * pendingResult are shared between activity and service, so each test resets them.
 */
package vn.telsaza.ffa_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import unnamed.Reply;

/** ffa.chat/android_screen88 with ScreenShareService88, and ffa.chat/app_info. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShareTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity, already created,
     * started and resumed.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // Static fields outlive the test, so without this reset they would carry into the next
        // one.
        ScreenShareService88.isSharing = false;
        ScreenShareService88.pendingResult = null;
    }

    @Test
    public void startRunsTheServiceUntilStop() {
        Reply start = call("ffa.chat/android_screen88", "start");
        assertFalse(start.done);
        // The system runs the service the app asked for; it answers the waiting start.
        Intent started = shadowOf(app).getNextStartedService();
        // Runs the service with start id 1 and no flags; this start command is what answers the
        // waiting start, as the next assertion shows.
        ServiceController<ScreenShareService88> service =
                Robolectric.buildService(ScreenShareService88.class, started).create().startCommand(0, 1);
        assertEquals(Boolean.TRUE, start.value);
        assertEquals(Boolean.TRUE, call("ffa.chat/android_screen88", "running").value);
        // A second start while sharing answers false at once.
        assertEquals(Boolean.FALSE, call("ffa.chat/android_screen88", "start").value);

        Reply stop = call("ffa.chat/android_screen88", "stop");
        assertTrue(stop.done);
        assertNull(stop.value);
        assertEquals(ScreenShareService88.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertEquals(Boolean.FALSE, call("ffa.chat/android_screen88", "running").value);
    }

    @Test
    public void waitingStartIsAnsweredFalseByStopAndByFinishing() {
        Reply start = call("ffa.chat/android_screen88", "start");
        call("ffa.chat/android_screen88", "stop");
        // Stopping while a start is waiting answers that start false.
        assertEquals(Boolean.FALSE, start.value);
        // A service start that comes after the caller gave up does not go to the foreground.
        ServiceController<ScreenShareService88> late = Robolectric.buildService(ScreenShareService88.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // With no caller left waiting, the service stops itself and sharing stays off.
        assertTrue(shadowOf(late.get()).isStoppedBySelf());
        assertFalse(ScreenShareService88.isSharing);

        Reply second = call("ffa.chat/android_screen88", "start");
        // Finishing and tearing down the activity answers the waiting start false.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertEquals(Boolean.FALSE, second.value);
    }

    @Test
    public void notificationStopActionStopsTheService() {
        call("ffa.chat/android_screen88", "start");
        ServiceController<ScreenShareService88> service = Robolectric.buildService(ScreenShareService88.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(ScreenShareService88.isSharing);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("ffa_screen_share_v1", shown.getChannelId());
        // The foreground notification's first action holds the stop intent. Fed back as start
        // command 2, it makes the service stop itself.
        Intent stop = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void readVersionAnswersTheManifestVersion() {
        Map version = (Map) call("ffa.chat/app_info", "readVersion").value;
        // Both values come from the test manifest, and the build number is answered as a string.
        assertEquals("1.0.0", version.get("versionName"));
        assertEquals("1", version.get("buildNumber"));
    }

    private Reply call(String channel, String method) {
        Reply reply = Reply.call(controller.get(), channel, method, null);
        // Runs posted main-looper work, so replies that are posted rather than given during the
        // call have arrived before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }
}
