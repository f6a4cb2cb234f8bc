/*
 * Drives the camera effect channel through open, start, stop and close, with a back camera
 * registered on the shadow camera manager. Each request goes through call, which sends the method
 * and then drains the plugin's camera thread looper and the main looper, so work the plugin posts
 * runs before the assertions. open stays unanswered until a first frame arrives, and the host
 * camera sends none, so the tests post recorder.frame themselves. The tests also check the
 * validation of the background image and the recording arguments, and the error code each failure
 * returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * Native graphics mode gives real pixel data, so Bitmap.compress in jpeg() yields a decodable
 * JPEG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraEffectPluginTest {
    private MainActivity activity;
    private CameraEffectPlugin plugin;

    @Before
    public void setUp() {
        // The plugin is taken from the activity, so the test reads the same instance the channel
        // calls reach.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        plugin = activity.cameraEffectPlugin;
    }

    /**
     * The camera looper is idled before the main looper because replies built on the camera thread
     * reach the main looper. A reply can still be undone after both, as open is while it waits for
     * a frame.
     */
    private Reply call(String method, Map<String, Object> args) {
        Reply reply = Reply.call(activity, "ffa.chat/camera_effect", method, args);
        shadowOf(plugin.cameraThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private static Map<String, Object> args(Object... pairs) {
        return Reply.args(pairs);
    }

    /**
     * A blank 64x64 bitmap compressed at quality 90 gives valid JPEG bytes with both markers and a
     * successful decode.
     */
    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * Registers only camera "0": back facing, sensor orientation 90 and one 1280x720 output size.
     * Asking for "front" true therefore finds no camera.
     */
    private void addBackCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1280, 720)).build());
        shadowOf(activity.getSystemService(CameraManager.class)).addCamera("0", characteristics);
    }

    @Test
    public void openRecordStopAndClose() {
        // Four unmarked bytes fail as INVALID_ARGUMENT before permission is granted, so the
        // argument check comes ahead of the permission check.
        assertEquals("INVALID_ARGUMENT", call("open", args("background", new byte[] {1, 2, 3, 4}, "front", false)).code);
        assertEquals("CAMERA_PERMISSION", call("open", args("background", jpeg(), "front", false)).code);

        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        addBackCamera();
        Reply open = call("open", args("background", jpeg(), "front", false));
        CameraRecorder recorder = plugin.cameraRecorder;
        // The renderer is built and the camera opened on the camera thread; open waits for a frame.
        assertNotNull(recorder.cameraDevice);
        assertNotNull(recorder.captureSession);
        assertFalse(open.done);
        // The device and session exist, but before the first frame start answers CAMERA_CLOSED.
        assertEquals("CAMERA_CLOSED", call("start", args("path", "clip.mp4", "maxDurationMs", 30000)).code);

        // This host's camera sends no frames: the test plays the first one.
        plugin.cameraHandler.post(recorder::frame);
        shadowOf(plugin.cameraThread.getLooper()).idle();
        assertEquals(recorder.surfaceProducer.getId(), open.value);

        // A path with "..", a duration of 15000, a missing duration and a missing path are each
        // refused; only the call at 10000 with a plain name succeeds.
        assertEquals("INVALID_ARGUMENT", call("start", args("path", "../clip.mp4", "maxDurationMs", 10000)).code);
        assertEquals("INVALID_ARGUMENT", call("start", args("path", "clip.mp4", "maxDurationMs", 15000)).code);
        assertEquals("INVALID_ARGUMENT", call("start", args("path", "clip.mp4")).code);
        assertEquals("INVALID_ARGUMENT", call("start", args("maxDurationMs", 10000)).code);
        Reply start = call("start", args("path", "clip.mp4", "maxDurationMs", 10000));
        assertTrue(start.done);
        assertNull(start.code);
        // While a recording runs, a second start answers CAMERA_BUSY.
        assertEquals("CAMERA_BUSY", call("start", args("path", "clip2.mp4", "maxDurationMs", 10000)).code);
        // No frame reached the encoder here, so the empty file is dropped and stop has no path.
        assertNull(call("stop", null).value);
        assertFalse(new java.io.File(activity.getCacheDir(), "clip.mp4").exists());

        Reply close = call("close", null);
        assertTrue(close.done);
        assertNull(close.code);
        assertNull(close.value);
        // close drops the recorder, so a later open builds a new one.
        assertNull(plugin.cameraRecorder);
    }

    @Test
    public void openFailsWhenNoFrameComesInFiveSeconds() {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        addBackCamera();
        Reply open = call("open", args("background", jpeg(), "front", false));
        // 4900 ms is short of the five-second wait, so open is still pending; the next 200 ms
        // brings the total to 5100 and the timeout answers CAMERA_FAILED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        shadowOf(plugin.cameraThread.getLooper()).idle();
        assertFalse(open.done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        shadowOf(plugin.cameraThread.getLooper()).idle();
        assertEquals("CAMERA_FAILED", open.code);
        // The failed open leaves no recorder behind, so the next open starts fresh.
        assertNull(plugin.cameraRecorder);
        // Without a camera of the asked facing, open fails at once.
        assertEquals("CAMERA_FAILED", call("open", args("background", jpeg(), "front", true)).code);
    }

    @Test
    public void backgroundMustBeJpegMarkedAndAtMostTwoMebibytes() {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        // Zeroing the last byte removes the end marker; zeroing byte 1 spoils the start marker.
        byte[] noEnd = jpeg();
        noEnd[noEnd.length - 1] = 0;
        byte[] noStart = jpeg();
        noStart[1] = 0;
        // 2097153 is 2 MiB (2 × 1048576) plus one, with both markers in place, so only the size
        // rule refuses it.
        byte[] tooLarge = new byte[2097153];
        tooLarge[0] = -1;
        tooLarge[1] = -40;
        tooLarge[tooLarge.length - 2] = -1;
        tooLarge[tooLarge.length - 1] = -39;
        // {-1, -40, -1} is three bytes and cannot hold both two-byte markers. No camera is
        // registered yet, so these fail on the arguments alone.
        for (byte[] background : new byte[][] {noEnd, noStart, tooLarge, {-1, -40, -1}}) {
            assertEquals("INVALID_ARGUMENT", call("open", args("background", background, "front", true)).code);
        }
        // Without the "front" argument, open is refused.
        assertEquals("INVALID_ARGUMENT", call("open", args("background", jpeg())).code);
        // Marked as a JPEG but not one: the camera is found, then the decode check refuses it.
        addBackCamera();
        assertEquals("INVALID_ARGUMENT", call("open", args("background", new byte[] {-1, -40, 0, 0, -1, -39}, "front", false)).code);
    }
}
