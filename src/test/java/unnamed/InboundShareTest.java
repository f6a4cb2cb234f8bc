/*
 * Launches the activity with SEND or SEND_MULTIPLE intents whose streams point at the Sender
 * provider. It waits until the app tells Dart "pending", then takes the queued share with
 * takePending and checks its text, the copied file's details, or the error the rules set. A share
 * stays queued until discard, which deletes its copies off the main thread. Each rule (file count,
 * image size, empty file, type, read grant, text length) is checked by queueing a share and
 * reading back its error message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.telsaza.ffa_chat.MainActivity;

/** ffa.chat/inbound_share with SEND and SEND_MULTIPLE intents. */
@RunWith(RobolectricTestRunner.class)
public class InboundShareTest {
    /** Another app's provider: content://vn.test.sender/NAME serves SIZES[NAME] bytes. */
    public static final class Sender extends ContentProvider {
        /**
         * Tests fill the sizes before launch; openFile looks up each size by the URI's last path
         * segment.
         */
        static final Map<String, Integer> SIZES = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row whose display name is the last path segment, so the reported file name comes
            // from the URI.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Each open writes a new temp file of zeros at the requested size and hands it
                // over read-only.
                File file = File.createTempFile("sent", null);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(new byte[SIZES.get(uri.getLastPathSegment())]);
                }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private final List<String> toDart = new ArrayList<>();
    private ActivityController<MainActivity> controller;

    private void launch(Intent intent) {
        // The provider is registered before the activity is created, so the launch intent's URIs
        // resolve.
        Robolectric.setupContentProvider(Sender.class, "vn.test.sender");
        controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        // The hook is set after create but before start and resume, and records each Dart call as
        // "channel method".
        controller.get().flutterEngine.getDartExecutor().getBinaryMessenger().dart = (channel, method, arguments, reply) -> toDart.add(channel + " " + method);
        controller.start().resume();
    }

    @Test
    public void sharedTextAndImageAreCopiedQueuedAndDiscarded() {
        Sender.SIZES.put("photo.png", 1000);
        launch(send(Intent.ACTION_SEND, "Xem ảnh này", uri("photo.png")));
        Map share = awaitPending();
        assertEquals("Xem ảnh này", share.get("text"));
        assertNull(share.get("error"));
        Map file = (Map) ((List) share.get("files")).get(0);
        assertEquals("photo.png", file.get("name"));
        assertEquals("image/png", file.get("mime"));
        assertEquals(1000L, file.get("size"));
        File copy = new File((String) file.get("path"));
        assertEquals(1000L, copy.length());

        call("discard", Collections.singletonMap("id", share.get("id")));
        // The files are deleted on the share's executor.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && copy.exists(); ) {
            idle();
        }
        assertFalse(copy.exists());
        assertNull(call("takePending", null));
    }

    @Test
    public void countSizeTypeAndGrantRulesQueueTheirErrors() {
        // 12582913 is 12 MiB (12 × 1048576) plus one byte, just over the image limit. The other
        // two sizes are an empty file and a 10-byte file with an unsupported type.
        Sender.SIZES.put("big.jpg", 12582913);
        Sender.SIZES.put("empty.pdf", 0);
        Sender.SIZES.put("tool.exe", 10);
        launch(new Intent(Intent.ACTION_MAIN));
        Intent eleven = send(Intent.ACTION_SEND_MULTIPLE, null);
        // Eleven copies of one URI are one more than the ten-file limit.
        ArrayList<Uri> uris = new ArrayList<>(Collections.nCopies(11, uri("photo.png")));
        eleven.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        assertEquals("Chỉ chia sẻ tối đa 10 tệp mỗi lần.", errorOf(eleven));
        assertEquals("Ảnh chia sẻ tối đa 12 MB.", errorOf(send(Intent.ACTION_SEND, null, uri("big.jpg"))));
        assertEquals("Tệp chia sẻ đang trống.", errorOf(send(Intent.ACTION_SEND, null, uri("empty.pdf"))));
        assertEquals("Định dạng tệp chia sẻ chưa được hỗ trợ.", errorOf(send(Intent.ACTION_SEND, null, uri("tool.exe"))));
        // A URI under the app's own outbound share authority, which the sender has not granted,
        // gives the read grant error.
        Uri own = Uri.parse("content://vn.telsaza.ffa_chat.outbound_share/outbound/a.png");
        assertEquals("Ứng dụng chia sẻ chưa cấp quyền đọc tệp.", errorOf(send(Intent.ACTION_SEND, null, own)));
        // 4001 characters, one more than the 4000-character limit.
        String text = new String(new char[4001]).replace('\0', 'a');
        assertEquals("Nội dung chia sẻ tối đa 4000 ký tự.", errorOf(send(Intent.ACTION_SEND, text)));
    }

    private String errorOf(Intent intent) {
        // A refused share is still queued with its error; discarding it keeps the queue empty for
        // the next case.
        controller.newIntent(intent);
        Map share = awaitPending();
        call("discard", Collections.singletonMap("id", share.get("id")));
        return (String) share.get("error");
    }

    private static Uri uri(String name) {
        return Uri.parse("content://vn.test.sender/" + name);
    }

    private static Intent send(String action, String text, Uri... streams) {
        Intent intent = new Intent(action).setType("*/*");
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // Only a single stream is set here; for SEND_MULTIPLE the caller adds the list itself.
        if (streams.length == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, streams[0]);
        }
        return intent;
    }

    private Map awaitPending() {
        // Waits up to 20 seconds for a Dart call. remove(0) consumes that call, so the next wait
        // needs a new one.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && toDart.isEmpty(); ) {
            idle();
        }
        assertEquals("ffa.chat/inbound_share pending", toDart.remove(0));
        return (Map) call("takePending", null);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The short sleep gives the share's background work time between idles of the main
            // looper.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private Object call(String method, Object arguments) {
        return Reply.call(controller.get(), "ffa.chat/inbound_share", method, arguments).value;
    }
}
