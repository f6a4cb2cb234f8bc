/*
 * Drives the outbound share channel of a fresh MainActivity with real files written into its cache
 * directory, checking the intents it starts and the codes it answers with. file() writes a
 * three-byte file and returns the path and mime entry the channel expects. share() wraps one entry
 * in a files list, and call() requires the answer to be present as soon as the call returns.
 * Started intents are read from the shadow's queue, and each read takes the next one off it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.telsaza.ffa_chat.MainActivity;

/** ffa.chat/outbound_share (share, openDocument) with ChatOutboundShareProvider. */
@RunWith(RobolectricTestRunner.class)
public class OutboundShareTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and an empty
     * started-activity queue.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void shareOfTwoImagesStartsAChooserWithBothGranted() throws IOException {
        Map<String, Object> args = new HashMap<>();
        // The second entry's mime is null, so its type must come from the .jpg name; the provider
        // reports image/jpeg for it below.
        args.put("files", Arrays.asList(file("ffa_chat_outbound/a.png", "image/png"), file("ffa_chat_outbound/b.jpg", null)));
        assertEquals(Boolean.TRUE, call("share", args).value);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        // The read grant must be set so the receiving app can open the content URIs.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(2, send.getClipData().getItemCount());
        Uri second = send.getClipData().getItemAt(1).getUri();
        // Files go out as URIs under the app's own provider authority rather than as file paths.
        assertEquals("vn.telsaza.ffa_chat.outbound_share", second.getAuthority());
        assertEquals("image/jpeg", activity.getContentResolver().getType(second));
    }

    @Test
    public void shareNeedsTextOrUpTo10FilesInsideTheOutboundFolder() throws IOException {
        // Text made only of spaces counts as nothing to share.
        assertEquals("SHARE_FAILED", call("share", Collections.singletonMap("text", "  ")).code);
        // Only ffa_chat_outbound qualifies: the media folder fails, and so does a sibling whose
        // name merely starts with the same letters, so the check is on the folder and not on a
        // string prefix.
        assertEquals("SHARE_FAILED", share(file("ffa_chat_media/a.png", null)).code);
        assertEquals("SHARE_FAILED", share(file("ffa_chat_outbound2/a.png", null)).code);
        // Eleven entries exceed the limit of ten, even though they are copies of one allowed file.
        List<Object> eleven = new ArrayList<>(Collections.nCopies(11, file("ffa_chat_outbound/x/a.pdf", null)));
        assertEquals("SHARE_FAILED", call("share", Collections.singletonMap("files", eleven)).code);
        // A path that climbs out of the folder through .. is refused.
        assertEquals("SHARE_FAILED", share(file("ffa_chat_outbound/../a.png", null)).code);
        // Nested folders are fine, and a non-image type from Dart gives way to the file's own.
        assertEquals(Boolean.TRUE, share(file("ffa_chat_outbound/x/a.pdf", "text/html")).value);
        // A single file goes out with ACTION_SEND rather than SEND_MULTIPLE.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
    }

    @Test
    public void openDocumentOpensAnAllowedFileWithItsRecordedType() throws IOException {
        // openDocument takes files from ffa_chat_media, and its entry also needs a display name.
        Map<String, Object> args = file("ffa_chat_media/report.pdf", "application/pdf");
        args.put("name", "Báo cáo.pdf");
        assertEquals(Boolean.TRUE, call("openDocument", args).value);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        // The display name rides in the content URI's query, so a non-ASCII name like this one
        // reaches the viewer unchanged.
        assertEquals("Báo cáo.pdf", view.getData().getQueryParameter("displayName"));

        // The same file fails once its recorded type is changed to zip, so the type is checked
        // along with the path.
        args.put("mime", "application/zip");
        assertEquals("OPEN_DOCUMENT_FAILED", call("openDocument", args).code);
        // An .exe is refused even with a generic binary type.
        Map<String, Object> exe = file("ffa_chat_media/tool.exe", "application/octet-stream");
        exe.put("name", "tool.exe");
        assertEquals("OPEN_DOCUMENT_FAILED", call("openDocument", exe).code);
        // Unlike share, openDocument refuses a file in a nested folder.
        Map<String, Object> nested = file("ffa_chat_media/x/report.pdf", "application/pdf");
        nested.put("name", "report.pdf");
        assertEquals("OPEN_DOCUMENT_FAILED", call("openDocument", nested).code);
        // None of the three failures started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private Map<String, Object> file(String path, String mime) throws IOException {
        File file = new File(activity.getCacheDir(), path);
        // mkdirs creates any nested test folders; the three bytes are filler, because the type
        // comes from the name or the entry.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        Map<String, Object> entry = new HashMap<>();
        entry.put("path", file.getPath());
        entry.put("mime", mime);
        return entry;
    }

    private Reply share(Map<String, Object> file) {
        return call("share", Collections.singletonMap("files", Collections.singletonList(file)));
    }

    private Reply call(String method, Object arguments) {
        Reply reply = Reply.call(activity, "ffa.chat/outbound_share", method, arguments);
        // done is read straight after the call, so these channel methods must answer on the
        // calling thread without looper help.
        assertTrue(reply.done);
        return reply;
    }
}
