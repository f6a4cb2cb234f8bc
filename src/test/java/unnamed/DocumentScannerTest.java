/*
 * Drives the document scanner channel through scanPdf and makePdf. A scan makes the activity start
 * an IntentSender with request code 17985. finishScan acts as the system: it builds the activity
 * that the pending intent names and feeds that activity's result back through onActivityResult.
 * The static GmsDocumentScanning.pages decides which pages the scanner returns, and tearDown
 * clears it. scanHandler.delegate holds the one request in flight, so a second call meanwhile is
 * answered "busy".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;

import vn.telsaza.ffa_chat.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DocumentScannerTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // pages is static, so it is cleared to keep one test's pages out of the next; null makes
        // the scan act as backed out.
        GmsDocumentScanning.pages = null;
    }

    private Reply call(String method, Object... pairs) {
        return Reply.call(activity, "ffa.chat/document_scanner", method, Reply.args(pairs));
    }

    /** Plays the system: runs the scanner activity the app started and hands its result back. */
    private void finishScan() throws Exception {
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(17985, request.requestCode);
        Intent started = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        // The class named in the saved intent's component is built with that same intent, so it
        // sees the scan request as the app sent it.
        Activity scan = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        activity.onActivityResult(request.requestCode, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    private void settle(Reply reply) throws Exception {
        for (int i = 0; i < 200 && !reply.done; i++) {
            // Waiting on an empty task submitted to the scan executor lets earlier work there run
            // first; the main looper is then idled to deliver the reply. At most 200 rounds.
            activity.scanHandler.executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Uri page(String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        // Each page is a 60x80 JPEG in the cache directory, handed over as a file URI.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void scanOfTwoPagesEndsInOnActivityResult() throws Exception {
        GmsDocumentScanning.pages = Arrays.asList(page("a.jpg"), page("b.jpg"));
        Reply reply = call("scanPdf", "maxPages", 5, "includeImages", true);
        assertFalse(reply.done);
        finishScan();
        settle(reply);
        // PdfWriter's file mode is hidden text, so writing the PDF stops there and the scan fails
        // without leaving its session directory behind.
        assertEquals("failed", reply.code);
        // After the failure the slot is empty again, so a new scan could start.
        assertNull(activity.scanHandler.delegate);
        // listFiles gives null when the directory is missing, which counts as zero sessions.
        File[] sessions = new File(activity.getCacheDir(), "ffa-document-scans").listFiles();
        assertEquals(0, sessions == null ? 0 : sessions.length);
    }

    @Test
    public void secondScanIsBusyAndCancelAnswersNull() throws Exception {
        Reply first = call("scanPdf");
        // makePdf shares the slot with a pending scanPdf, so it is refused as "busy".
        Reply second = call("makePdf", "imagePaths", List.of("/x.jpg"));
        assertEquals("busy", second.code);
        assertFalse(first.done);
        // The user backs out of the scanner (no pages set).
        finishScan();
        // Backing out answers with a null value and no error code.
        assertTrue(first.done);
        assertNull(first.value);
        assertNull(first.code);
        // The slot was freed by the back-out, so a new scan is accepted and waits.
        assertFalse(call("scanPdf").done);
    }

    @Test
    public void argumentsAreClampedAndMakePdfChecked() {
        // Values below range are raised: maxPages 0 to 1 and maxImageBytes 0 to 1. A non-Boolean
        // includeImages such as "yes" counts as false.
        call("scanPdf", "maxPages", 0, "maxImageBytes", 0L, "includeImages", "yes");
        ScanRequest request = activity.scanHandler.delegate;
        assertEquals(1, request.maxPages);
        assertEquals(1L, request.maxImageBytes);
        assertFalse(request.includeImages);
        // This scan never finishes, so the slot is cleared by hand to let the next call in.
        activity.scanHandler.delegate = null;

        // Values above range are lowered: 250 pages to 100, and 1 << 40 bytes to 52428800, which
        // is 50 MiB (50 × 1048576).
        call("scanPdf", "maxPages", 250, "maxImageBytes", 1L << 40);
        request = activity.scanHandler.delegate;
        assertEquals(100, request.maxPages);
        assertEquals(52428800L, request.maxImageBytes);
        activity.scanHandler.delegate = null;

        // An empty list and a list holding a non-string both fail. Two paths with maxPages 1 give
        // "too_large" with a message naming the limit of 1.
        assertEquals("failed", call("makePdf", "imagePaths", List.of()).code);
        assertEquals("failed", call("makePdf", "imagePaths", Arrays.asList("/a.jpg", 7)).code);
        Reply tooMany = call("makePdf", "imagePaths", List.of("/a.jpg", "/b.jpg"), "maxPages", 1);
        assertEquals("too_large", tooMany.code);
        assertEquals("Mỗi lượt chỉ ghép tối đa 1 trang.", tooMany.message);
        // Rejected calls never hold the slot.
        assertNull(activity.scanHandler.delegate);
    }
}
