/*
 * Registers DeviceContactsProvider under the "com.android.contacts" authority and fills it with
 * phone rows through the content resolver. It then drives permissionStatus, requestPermission,
 * readPhones and cancel on the contacts channel. Reads finish on another thread, so await keeps
 * idling the main looper until every reply is done. The tests cover the permission flow,
 * deduplication, order, the 1000-number cap, skipping long numbers, and cancelling or replacing
 * reads by operationId.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.ContactsContract;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import vn.telsaza.ffa_chat.MainActivity;

/** The contacts channel (ffa.chat/contacts) over the stand-in contacts provider. */
@RunWith(RobolectricTestRunner.class)
public class ContactsPhonesTest {
    /**
     * The ids are 32 hex characters in either case; "12345" and a missing id are refused as
     * CONTACTS_ARGUMENT.
     */
    private static final String OP_A = "0123456789abcdef0123456789ABCDEF";
    private static final String OP_B = "fedcba9876543210fedcba9876543210";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The provider is registered before the activity is built, so every contacts query reaches
        // it.
        Robolectric.setupContentProvider(DeviceContactsProvider.class, "com.android.contacts");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private Reply send(String method, String operationId) {
        // A null operationId sends null arguments rather than a map without the key.
        return Reply.call(activity, "ffa.chat/contacts", method, operationId == null ? null : Collections.singletonMap("operationId", operationId));
    }

    /** Runs the main looper until every reply is answered (reads end on the loader's executor). */
    private static void await(Reply... replies) throws InterruptedException {
        // At most 1000 rounds of a 5 ms sleep, about five seconds. The final idle delivers a reply
        // posted after the last check.
        for (int i = 0; i < 1000 && !Arrays.stream(replies).allMatch(r -> r.done); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addPhones(String... numbers) {
        ContentValues[] rows = new ContentValues[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            rows[i] = new ContentValues();
            // Each row sets only column "data1", the phone number column of the data table.
            rows[i].put("data1", numbers[i]);
        }
        activity.getContentResolver().bulkInsert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, rows);
    }

    private void grant() {
        // Granting on the shadow application makes permission checks report READ_CONTACTS as held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
    }

    @Test
    public void asksThenReadsDistinctPhonesInOrder() throws Exception {
        assertEquals("NOT_DETERMINED", send("permissionStatus", null).value);
        assertEquals("CONTACTS_DENIED", send("readPhones", OP_A).code);
        Reply asked = send("requestPermission", null);
        // The ask uses request code 17986 and stays pending until onRequestPermissionsResult
        // arrives with that code.
        assertEquals(17986, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(asked.done);
        grant();
        // A result of 0 is PackageManager.PERMISSION_GRANTED, which turns the pending ask into
        // "GRANTED".
        activity.onRequestPermissionsResult(17986, new String[]{"android.permission.READ_CONTACTS"}, new int[]{0});
        assertEquals("GRANTED", asked.value);

        // Example: "0901", "0902", "0901", "", "0903" yields 0901, 0902, 0903; the duplicate and
        // the empty number are dropped and first-seen order is kept.
        addPhones("0901", "0902", "0901", "", "0903");
        Reply read = send("readPhones", OP_A);
        await(read);
        assertEquals(Arrays.asList("0901", "0902", "0903"), ((Map) read.value).get("phones"));
        assertEquals(Boolean.FALSE, ((Map) read.value).get("limitReached"));
        assertEquals("CONTACTS_ARGUMENT", send("readPhones", "12345").code);
        assertEquals("CONTACTS_ARGUMENT", send("readPhones", null).code);
    }

    @Test
    public void destroyCancelsAWaitingAskAndADenialIsAnsweredAtOnce() {
        Reply waiting = send("requestPermission", null);
        // Destroying the activity answers the pending ask with CONTACTS_CANCELLED instead of
        // leaving it open.
        controller.pause().stop().destroy();
        assertEquals("CONTACTS_CANCELLED", waiting.code);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Here, without a grant, the ask is answered at once with DENIED rather than waiting the
        // way the first ask did.
        Reply asked = send("requestPermission", null);
        assertEquals("DENIED", asked.value);
        assertEquals("DENIED", send("permissionStatus", null).value);
    }

    @Test
    public void capsDistinctNumbersAndSkipsLongOnes() throws Exception {
        grant();
        // 1002 rows: the first is 65 digits and is skipped as too long. The other 1001 are
        // distinct ("091" to "091001"), so the cap keeps the first 1000, starting at "091", and
        // sets limitReached.
        String[] numbers = new String[1002];
        numbers[0] = "1".repeat(65);
        for (int i = 1; i < numbers.length; i++) {
            numbers[i] = "09" + i;
        }
        addPhones(numbers);
        Reply read = send("readPhones", OP_A);
        await(read);
        List phones = (List) ((Map) read.value).get("phones");
        assertEquals(1000, phones.size());
        assertEquals("091", phones.get(0));
        assertEquals(Boolean.TRUE, ((Map) read.value).get("limitReached"));
    }

    @Test
    public void onlyTheLatestUncancelledReadIsAnswered() throws Exception {
        grant();
        addPhones("0901");
        Reply first = send("readPhones", OP_A);
        // A new read with another id supersedes the one in flight, which is answered
        // CONTACTS_CANCELLED while the newer one returns the phones.
        Reply second = send("readPhones", OP_B);
        await(first, second);
        assertEquals("CONTACTS_CANCELLED", first.code);
        assertEquals(Collections.singletonList("0901"), ((Map) second.value).get("phones"));

        Reply cancelled = send("readPhones", OP_A);
        // Cancelling OP_B, which is no longer running, still answers at once.
        assertTrue(send("cancel", OP_B).done);
        // cancel answers with a null value, and the read it names ends as CONTACTS_CANCELLED.
        Reply cancel = send("cancel", OP_A);
        await(cancelled);
        assertEquals(null, cancel.value);
        assertEquals("CONTACTS_CANCELLED", cancelled.code);
    }
}
