/*
 * Tests the video export channel on MainActivity and the parsing and rendering helpers behind it,
 * with native graphics so bitmaps really encode and decode. setUp gives each test a fresh activity
 * and its files directory. image() writes a solid JPEG there, and imageExport builds a one-page 2
 * s request around it. Answers that arrive later are waited for with Reply.await. parseRequest and
 * PageTransition are called directly to pin the rules and the colour maths without encoding a
 * video.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.Reply.args;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import vn.telsaza.ffa_chat.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoExportTest {
    private MainActivity activity;
    private File dir;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dir = activity.getFilesDir();
        dir.mkdirs();
    }

    private Reply call(String method, Map<String, Object> args) {
        return Reply.call(activity, "ffa.chat/nhat_ky_dung_video", method, args);
    }

    /**
     * A 40x30 solid colour at JPEG quality 90, so pixels read back later depend only on the
     * colour.
     */
    private String image(String name, int colour) throws Exception {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private Map<String, Object> imageExport(String id, String output) throws Exception {
        // The same muted 2000 ms image page serves as the export kept running in
        // busyCancelAndErrors and as the one that meets an existing output.
        Map<String, Object> segment = args("kind", "image", "path", image("p.jpg", Color.WHITE), "startMs", 0, "endMs", 2000, "muted", true);
        return args("id", id, "segments", List.of(segment), "outputPath", new File(dir, output).getPath());
    }

    /** The centre pixel of each frame the stand-in transformer wrote, JPEG images one after another. */
    private static List<Integer> centres(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        List<Integer> starts = new ArrayList<>();
        // A frame starts at each FF D8 FF, the JPEG start-of-image marker followed by the first
        // byte of the next marker; i + 2 keeps the three-byte look-ahead inside the array.
        for (int i = 0; i + 2 < bytes.length; i++) {
            if (bytes[i] == (byte) 0xFF && bytes[i + 1] == (byte) 0xD8 && bytes[i + 2] == (byte) 0xFF) {
                starts.add(i);
            }
        }
        // The file length is added as a last boundary, so the final frame is sliced like the rest.
        starts.add(bytes.length);
        List<Integer> centres = new ArrayList<>();
        for (int i = 0; i + 1 < starts.size(); i++) {
            // Each slice runs from one start to the next and is decoded on its own; (360, 640) is
            // the centre of a 720x1280 frame.
            centres.add(BitmapFactory.decodeByteArray(bytes, starts.get(i), starts.get(i + 1) - starts.get(i)).getPixel(360, 640));
        }
        return centres;
    }

    @Test
    public void exportFadesBetweenPagesThroughTheColourMatrix() throws Exception {
        // Two 600 ms pages at 30 frames a second; the red one fades into the blue one over its last 300 ms; a grey matrix.
        String output = new File(dir, "out.mp4").getPath();
        Reply reply = call("export", args("id", "a", "outputPath", output, "segments", List.of(
                args("kind", "image", "path", image("red.jpg", Color.RED), "startMs", 0, "endMs", 600, "muted", true, "transition", "fade"),
                args("kind", "image", "path", image("blue.jpg", Color.BLUE), "startMs", 0, "endMs", 600, "muted", true)),
                "colorMatrix", List.of(0.2126, 0.7152, 0.0722, 0.2126, 0.7152, 0.0722, 0.2126, 0.7152, 0.0722)));
        reply.await(3000);
        assertEquals(reply.code, output, reply.value);
        List<Integer> centres = centres(new File(output));
        // Two 600 ms pages at 30 frames a second give 0.6 × 30 = 18 frames each, 36 in all.
        assertEquals(36, centres.size());
        for (int centre : centres) {
            // With the same row repeated three times, the matrix puts one weighted sum into every
            // channel, so each centre must be grey to within 2 levels of rounding.
            assertTrue(Math.abs(Color.red(centre) - Color.green(centre)) <= 2 && Math.abs(Color.green(centre) - Color.blue(centre)) <= 2);
        }
        // Frame 9 falls at 9/30 s = 300 ms, where the fade begins; frame 15 at 500 ms is inside
        // the fade; frame 18 is the blue page's first. Red weighs 0.2126 in the grey and blue
        // 0.0722, so the level must drop by more than 5 at each step.
        int red = Color.green(centres.get(9));
        int fading = Color.green(centres.get(15));
        int blue = Color.green(centres.get(18));
        assertTrue(red + " > " + fading + " > " + blue, red > fading + 5 && fading > blue + 5);
        // An existing output is never overwritten.
        Reply again = call("export", imageExport("b", "out.mp4"));
        again.await(3000);
        assertEquals("OUTPUT_EXISTS", again.code);
    }

    @Test
    public void busyCancelAndErrors() throws Exception {
        // Not awaited, so this export is still running when the next calls arrive.
        Reply running = call("export", imageExport("a", "slow.mp4"));
        // Only one export runs at a time; another id is turned away at once with BUSY.
        assertEquals("BUSY", call("export", imageExport("b", "other.mp4")).code);
        // cancel answers false for an id that is not running and true for the one that is; the
        // running export's reply is CANCELLED with no await.
        assertEquals(false, call("cancel", args("id", "b")).value);
        assertEquals(true, call("cancel", args("id", "a")).value);
        assertEquals("CANCELLED", running.code);
        // An empty segment list is refused at once, with no await.
        assertEquals("INVALID_INPUT", call("export", args("id", "c", "segments", List.of(), "outputPath", "/x.mp4")).code);
        Reply duration = call("duration", args("path", new File(dir, "missing.mp4").getPath()));
        duration.await(3000);
        assertEquals("MEDIA_UNAVAILABLE", duration.code);
        // A segment may not end past its video's end.
        String video = image("v.mp4", Color.WHITE);
        ShadowMediaMetadataRetriever.addMetadata(video, 9, "1000");
        ShadowMediaMetadataRetriever.addMetadata(video, 17, "yes");
        Reply late = call("export", args("id", "d", "outputPath", new File(dir, "late.mp4").getPath(),
                "segments", List.of(args("kind", "video", "path", video, "startMs", 0, "endMs", 1001, "muted", true))));
        late.await(3000);
        assertEquals("INVALID_INPUT", late.code);
        // duration also refuses a relative path.
        Reply relative = call("duration", args("path", "relative.mp4"));
        relative.await(3000);
        assertEquals("INVALID_INPUT", relative.code);
    }

    /**
     * An unmuted segment at /p; the extra pairs are applied after the defaults, so they can
     * override keys, as the startMs of 2.0 below does.
     */
    private static Map<String, Object> segment(String kind, long start, long end, Object... more) {
        Map<String, Object> segment = args("kind", kind, "path", "/p", "startMs", start, "endMs", end, "muted", false);
        segment.putAll(args(more));
        return segment;
    }

    private static Map<String, Object> request(List<?> segments, Object... more) {
        Map<String, Object> request = args("id", "x", "outputPath", "/o.mp4", "segments", segments);
        request.putAll(args(more));
        return request;
    }

    /**
     * Passes only when parseRequest throws an ExportException carrying INVALID_INPUT; another
     * exception type fails the cast, and acceptance fails through fail(), whose AssertionError the
     * catch does not take.
     */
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
                "audio", args("path", "/a", "startMs", 5L, "volume", 0.5), "colorMatrix", List.of(1, 2, -2, 0, 1, 0, 0, 0, 1)));
        assertEquals("fade", plan.segments.get(0).transition);
        // The volume, given as the double 0.5, is kept as a float.
        assertEquals(0.5f, plan.audio.volume, 0f);
        // A row-major 3x3 matrix lands column-major in a 4x4 one.
        assertArrayEquals(new float[]{1, 0, 0, 0, 2, 1, 0, 0, -2, 0, 1, 0, 0, 0, 0, 1}, plan.colorMatrix, 0f);

        List<?> one = List.of(segment("image", 0, 100));
        // Thirteen segments are too many, and an id of 129 characters is too long.
        rejected(Collections.nCopies(13, segment("image", 0, 100)));
        rejected(one, "id", "x".repeat(129));
        // Each segment may last 60 s, and so may all of them together.
        rejected(List.of(segment("video", 0, 40_000), segment("video", 0, 40_000)));
        // An image page must start at 0, a video must end after it starts, and startMs must be an
        // integer type, so 2.0 fails though it equals 2.
        rejected(List.of(segment("image", 10, 100)));
        rejected(List.of(segment("video", 100, 100)));
        rejected(List.of(segment("video", 0, 100, "startMs", 2.0)));
        // A fade needs an image page after it, and wipe is not an accepted transition.
        rejected(List.of(segment("image", 0, 100, "transition", "fade"), segment("video", 0, 100)));
        rejected(List.of(segment("image", 0, 100, "transition", "wipe"), segment("image", 0, 100)));
        // A NaN volume is refused, and so is a matrix entry of 3, though 2 and -2 passed above.
        rejected(one, "audio", args("path", "/a", "startMs", 0, "volume", Double.NaN));
        rejected(one, "colorMatrix", List.of(3, 0, 0, 0, 1, 0, 0, 0, 1));
    }

    @Test
    public void transitionEasesOverItsWindowAndMapsColoursThroughLinearLight() throws Exception {
        File from = new File(image("from.jpg", Color.WHITE));
        File to = new File(image("to.jpg", Color.WHITE));
        // A 600 ms page eases over its last 300 ms.
        PageTransition transition = new PageTransition(from, to, 600_000, "fade", null, null);
        // Up to 1_300_000 renderFrame hands back the same blankBitmap object, and one microsecond
        // later a different bitmap, so the blend starts exactly there.
        assertSame(transition.blankBitmap, transition.renderFrame(1_000_000));
        assertSame(transition.blankBitmap, transition.renderFrame(1_300_000));
        assertFalse(transition.blankBitmap == transition.renderFrame(1_300_001));
        transition.release();

        float[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        // With the identity matrix, every 8-bit value taken to linear light and back returns
        // itself, so the round trip loses nothing.
        for (int v = 0; v < 256; v++) {
            float linear = PageTransition.srgbToLinear[v];
            assertEquals(v, PageTransition.lutLookup(linear, identity, linear, linear, 1));
        }
        // A doubled channel clips at white.
        float[] doubled = identity.clone();
        doubled[0] = 2;
        // Linear 200 is about 0.58, so doubling red passes 1 and the result clamps to 255 rather
        // than wrapping.
        assertEquals(255, PageTransition.lutLookup(PageTransition.srgbToLinear[200], doubled, 0, 0, 0));
    }
}
