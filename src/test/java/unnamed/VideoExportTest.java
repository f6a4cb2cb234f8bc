package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vn.telsaza.ffa_chat.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MimeReportingBitmapFactory.class)
public class VideoExportTest {
    private MainActivity activity;
    private File dir;

    static final class Reply implements EventSink {
        volatile boolean answered;
        Object value;
        String code;

        public void success(Object result) { value = result; answered = true; }
        public void error(String errorCode, String message, Object details) { code = errorCode; answered = true; }
        public void notImplemented() { code = "notImplemented"; answered = true; }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dir = activity.getFilesDir();
        dir.mkdirs();
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private Reply call(String method, Map<String, Object> args) {
        Reply reply = new Reply();
        activity.flutterEngine.c.n0.callFromDart("ffa.chat/nhat_ky_dung_video", new MethodCall(method, args), reply);
        return reply;
    }

    private void settle(Reply reply) throws Exception {
        for (int i = 0; i < 300 && !reply.answered; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private String image(String name) throws Exception {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private Map<String, Object> imageExport(String id, String output) throws Exception {
        Map<String, Object> segment = map("kind", "image", "path", image("p.jpg"), "startMs", 0, "endMs", 2000, "muted", true);
        return map("id", id, "segments", List.of(segment), "outputPath", new File(dir, output).getPath());
    }

    @Test
    public void exportOfOneImageWritesTheOutput() throws Exception {
        Reply reply = call("export", imageExport("a", "out.mp4"));
        settle(reply);
        assertEquals(new File(dir, "out.mp4").getPath(), reply.value);
        assertTrue(new File(dir, "out.mp4").isFile());
        // An existing output is never overwritten.
        Reply again = call("export", imageExport("b", "out.mp4"));
        settle(again);
        assertEquals("OUTPUT_EXISTS", again.code);
    }

    @Test
    public void busyCancelAndErrors() throws Exception {
        ExportMedia.runMs = 60_000;
        try {
            Reply running = call("export", imageExport("a", "slow.mp4"));
            assertEquals("BUSY", call("export", imageExport("b", "other.mp4")).code);
            assertEquals(false, call("cancel", map("id", "b")).value);
            assertEquals(true, call("cancel", map("id", "a")).value);
            assertEquals("CANCELLED", running.code);
        } finally {
            ExportMedia.runMs = 0;
        }
        assertEquals("INVALID_INPUT", call("export", map("id", "c", "segments", List.of(), "outputPath", "/x.mp4")).code);
        Reply duration = call("duration", map("path", new File(dir, "missing.mp4").getPath()));
        settle(duration);
        assertEquals("MEDIA_UNAVAILABLE", duration.code);
        Reply relative = call("duration", map("path", "relative.mp4"));
        settle(relative);
        assertEquals("INVALID_INPUT", relative.code);
    }

    private static Map<String, Object> segment(String kind, long start, long end, Object... more) {
        Map<String, Object> segment = map("kind", kind, "path", "/p", "startMs", start, "endMs", end, "muted", false);
        segment.putAll(map(more));
        return segment;
    }

    private static Map<String, Object> request(List<?> segments, Object... more) {
        Map<String, Object> request = map("id", "x", "outputPath", "/o.mp4", "segments", segments);
        request.putAll(map(more));
        return request;
    }

    private static void rejected(List<?> segments, Object... more) {
        try {
            VideoExportPlugin.parseRequest(request(segments, more));
            fail("accepted " + segments);
        } catch (Exception e) {
            assertSame(ExportError.INVALID_INPUT, ((ExportException) e).error);
        }
    }

    @Test
    public void parseRequestRules() {
        ExportPlan plan = VideoExportPlugin.parseRequest(request(
                List.of(segment("image", 0, 1000, "transition", "fade"), segment("image", 0, 1000)),
                "audio", map("path", "/a", "startMs", 5L, "volume", 0.5), "colorMatrix", List.of(1, 2, -2, 0, 1, 0, 0, 0, 1)));
        assertEquals("fade", plan.segments.get(0).transition);
        assertEquals(0.5f, plan.audio.volume, 0f);
        // A row-major 3x3 matrix lands column-major in a 4x4 one.
        assertArrayEquals(new float[]{1, 0, 0, 0, 2, 1, 0, 0, -2, 0, 1, 0, 0, 0, 0, 1}, plan.colorMatrix, 0f);

        List<?> one = List.of(segment("image", 0, 100));
        rejected(Collections.nCopies(13, segment("image", 0, 100)));
        rejected(one, "id", "x".repeat(129));
        // Each segment may last 60 s, and so may all of them together.
        rejected(List.of(segment("video", 0, 40_000), segment("video", 0, 40_000)));
        rejected(List.of(segment("image", 10, 100)));
        rejected(List.of(segment("video", 100, 100)));
        rejected(List.of(segment("video", 0, 100, "startMs", 2.0)));
        rejected(List.of(segment("image", 0, 100, "transition", "fade"), segment("video", 0, 100)));
        rejected(List.of(segment("image", 0, 100, "transition", "wipe"), segment("image", 0, 100)));
        rejected(one, "audio", map("path", "/a", "startMs", 0, "volume", Double.NaN));
        rejected(one, "colorMatrix", List.of(3, 0, 0, 0, 1, 0, 0, 0, 1));
    }

    @Test
    public void transitionEasesOverItsWindowAndMapsColoursThroughLinearLight() throws Exception {
        File from = new File(image("from.jpg"));
        File to = new File(image("to.jpg"));
        // A 600 ms page eases over its last 300 ms.
        PageTransition transition = new PageTransition(from, to, 600_000, "fade", null, null);
        assertSame(transition.blankBitmap, transition.renderFrame(1_000_000));
        assertSame(transition.blankBitmap, transition.renderFrame(1_300_000));
        assertFalse(transition.blankBitmap == transition.renderFrame(1_300_001));
        transition.release();

        float[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        for (int v = 0; v < 256; v++) {
            float linear = PageTransition.srgbToLinear[v];
            assertEquals(v, PageTransition.lutLookup(linear, identity, linear, linear, 1));
        }
        // A doubled channel clips at white.
        float[] doubled = identity.clone();
        doubled[0] = 2;
        assertEquals(255, PageTransition.lutLookup(PageTransition.srgbToLinear[200], doubled, 0, 0, 0));
    }
}
