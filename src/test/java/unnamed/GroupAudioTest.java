/*
 * Tests the lease on the group_audio86 channel. begin with an owner and a lease claims the
 * process-wide session in AudioSessionHolder.current, and read, select and end serve only that
 * owner and lease pair. While the session is held, the call window's getAudioCommunicationRoute
 * answers GROUP_AUDIO_BUSY. One built-in speaker is registered as the only available communication
 * device, so device lists and ids are predictable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import vn.telsaza.ffa_chat.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class GroupAudioTest {
    private MainActivity activity;
    private AudioDeviceInfo speaker;

    @Before
    public void setUp() {
        // Cleared before the activity is built, so no session held by another test class is found.
        AudioSessionHolder.current = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        AudioManager manager = activity.getApplicationContext().getSystemService(AudioManager.class);
        shadowOf(manager).setAvailableCommunicationDevices(Arrays.asList(speaker));
    }

    @After
    public void tearDown() {
        // The session is the process's: later test classes must not find it held.
        AudioSessionHolder.current = null;
    }

    private Reply call(String channel, String method, Object... pairs) {
        Reply reply = Reply.call(activity, channel, method, Reply.args(pairs));
        // Every group audio request is expected to answer synchronously.
        assertTrue(reply.done);
        return reply;
    }

    private Reply audio(String method, String owner, String lease, Object... more) {
        // The owner and lease pairs come first, followed by any extra key and value pairs copied
        // in after them.
        Object[] pairs = Arrays.copyOf(new Object[] {"owner", owner, "lease", lease}, 4 + more.length);
        System.arraycopy(more, 0, pairs, 4, more.length);
        return call("ffa.chat/group_audio86", method, pairs);
    }

    private Reply begin(String owner, String lease) {
        // mic and camera must be Booleans; "yes" is refused as GROUP_AUDIO_INVALID.
        return audio("begin", owner, lease, "mic", false, "camera", false);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void beginSelectReadEnd() {
        assertNull(begin("NV:1", "A").code);
        Map<String, Object> state = (Map<String, Object>) audio("read", "NV:1", "A").value;
        assertEquals(true, state.get("active"));
        assertEquals(1, ((List<?>) state.get("devices")).size());
        // Same owner with a different lease is busy, so the lease must match as well as the owner.
        assertEquals("GROUP_AUDIO_BUSY", audio("read", "NV:1", "B").code);

        // The id comes from AudioRouteManager, and after select the state's "selected" field
        // echoes it.
        String id = AudioRouteManager.getDeviceId(speaker);
        assertNull(audio("select", "NV:1", "A", "id", id).code);
        assertEquals(id, ((Map<String, Object>) audio("read", "NV:1", "A").value).get("selected"));
        assertEquals("GROUP_AUDIO_BUSY", call("ffa.chat/call_window", "getAudioCommunicationRoute").code);

        assertNull(audio("end", "NV:1", "A").code);
        assertTrue(call("ffa.chat/call_window", "getAudioCommunicationRoute").code == null);
        // end hands the route back to the call window and leaves the audio mode at MODE_NORMAL.
        assertEquals(AudioManager.MODE_NORMAL, activity.getSystemService(AudioManager.class).getMode());
    }

    @Test
    public void onlyTheHeldLeaseServesAndReleases() {
        // A null lease is invalid, and read before any begin is invalid too.
        assertEquals("GROUP_AUDIO_INVALID", begin("NV:1", null).code);
        assertEquals("GROUP_AUDIO_INVALID", audio("begin", "NV:1", "A", "mic", "yes", "camera", false).code);
        assertEquals("GROUP_AUDIO_INVALID", audio("read", "NV:1", "A").code);
        assertNull(begin("NV:1", "A").code);
        // Repeating begin with the holding pair succeeds, while either field differing is busy.
        assertNull(begin("NV:1", "A").code);
        assertEquals("GROUP_AUDIO_BUSY", begin("NV:2", "B").code);
        assertEquals("GROUP_AUDIO_BUSY", begin("NV:2", "A").code);
        // end gives the route back, but another lease does not release the held one.
        assertNull(audio("end", "NV:2", "B").code);
        assertEquals("GROUP_AUDIO_BUSY", begin("NV:2", "B").code);
        assertNull(audio("end", "NV:1", "A").code);
        assertNull(begin("NV:2", "B").code);
    }

    @Test
    public void selectTakesOnlyListedDeviceIds() {
        assertNull(begin("NV:1", "A").code);
        // Each of these shapes is refused as malformed; the id is passed as the assertion message
        // so a failure names the case.
        for (String id : new String[] {"speaker", "android:", "android:x1", "legacy:tai", ""}) {
            assertEquals(id, "GROUP_AUDIO_INVALID", audio("select", "NV:1", "A", "id", id).code);
        }
        // Well formed but not a device this phone lists (ids are "android:N" from API 31).
        assertEquals("GROUP_AUDIO_UNAVAILABLE", audio("select", "NV:1", "A", "id", "legacy:loaNgoai").code);
        assertEquals("GROUP_AUDIO_UNAVAILABLE", audio("select", "NV:1", "A", "id", "android:424242").code);
    }
}
