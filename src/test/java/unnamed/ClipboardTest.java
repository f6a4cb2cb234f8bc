/*
 * Exercises the clipboard channel: copyImage stores the bytes behind a content URI and puts that
 * URI on the system clipboard, and readClipboard reports the clip as an image or as text. Each
 * request goes through call, which waits with Reply.await(20000) and then insists the reply came
 * back. The second test checks the size bounds on both sides: copying from one byte up to 20 MiB,
 * and a read refused once the stored file grows past that.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;

import java.io.InputStream;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.telsaza.ffa_chat.MainActivity;

/** ffa.chat/clipboard with ChatClipboardProvider. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardTest {
    /**
     * A fixed small image whose bytes must read back unchanged through the provider.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and clipboard
     * manager.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);

    @Test
    public void copiedImageIsOnTheClipboardAndReadsBack() throws Exception {
        assertEquals(Boolean.TRUE, call("copyImage", Collections.singletonMap("bytes", PNG)).value);
        Uri uri = clipboard.getPrimaryClip().getItemAt(0).getUri();
        assertEquals("content", uri.getScheme());
        assertEquals("vn.telsaza.ffa_chat.clipboard", uri.getAuthority());
        // The provider reports image/png for the copied URI, and the stream yields the same bytes
        // that were sent.
        assertEquals("image/png", activity.getContentResolver().getType(uri));
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
        assertEquals("image", ((Map) call("readClipboard", null).value).get("type"));

        // Once plain text replaces the clip, readClipboard switches to type "text" and returns the
        // string unchanged, diacritics included.
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "xin chào"));
        Map text = (Map) call("readClipboard", null).value;
        assertEquals("text", text.get("type"));
        assertEquals("xin chào", text.get("text"));
    }

    @Test
    public void imageSizeMustBeOneByteTo20MiBAndReadsUpTo20MiB() {
        assertEquals("INVALID_IMAGE", call("copyImage", Collections.singletonMap("bytes", new byte[0])).code);
        assertEquals("INVALID_IMAGE", call("copyImage", Collections.emptyMap()).code);
        // 20971521 is 20 MiB (20 × 1048576 = 20971520) plus one byte, so it is refused, as are
        // zero bytes and a missing "bytes" key.
        assertEquals("INVALID_IMAGE", call("copyImage", Collections.singletonMap("bytes", new byte[20971521])).code);
        // Exactly 20 MiB is accepted; it begins with the fixed image bytes and the rest is zeros.
        byte[] largest = new byte[20971520];
        System.arraycopy(PNG, 0, largest, 0, PNG.length);
        assertEquals(Boolean.TRUE, call("copyImage", Collections.singletonMap("bytes", largest)).value);
        // Grow the copied file past the read limit behind the provider's back.
        Uri uri = clipboard.getPrimaryClip().getItemAt(0).getUri();
        // Mode "wa" appends one byte, so the stored file becomes 20971521 bytes and readClipboard
        // answers CLIPBOARD_ERROR.
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(uri, "wa")) {
            out.write(1);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertEquals("CLIPBOARD_ERROR", call("readClipboard", null).code);
    }

    private Reply call(String method, Object arguments) {
        Reply reply = Reply.call(activity, "ffa.chat/clipboard", method, arguments).await(20000);
        assertTrue(reply.done);
        return reply;
    }
}
