/*
 * Final step of a contacts read, posted to the main thread. Under the loader's lock it checks
 * whether this read is still the current one, and if so clears the loader's id and signal. It then
 * answers the reply once, with a cancellation error, an unavailable error or the collected
 * numbers.
 */
package unnamed;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Answers a readPhones call on the main thread with what MediaTask kind 5 collected, unless the
 * read was cancelled or a newer read took its place.
 */
public final class ContactsPoster implements Runnable {
    public final ContactsLoader loader;
    public final MethodResult reply;
    public final Flag failed;
    public final LinkedHashSet phones;
    public final Flag limitReached;
    public final String operationId;
    public final CancellationSignal signal;

    public ContactsPoster(ContactsLoader loader, MethodResult reply, Flag failed, LinkedHashSet phones, Flag limitReached, String operationId, CancellationSignal signal) {
        this.loader = loader;
        this.reply = reply;
        this.failed = failed;
        this.phones = phones;
        this.limitReached = limitReached;
        this.operationId = operationId;
        this.signal = signal;
    }

    @Override
    public void run() {
        boolean current;
        synchronized (loader.lock) {
            // Only the latest, uncancelled read is answered with numbers; it then ends.
            current = !loader.cancelled && !signal.isCanceled() && operationId.equals(loader.operationId);
            if (current) {
                // Clearing both under the lock means no later check sees this read as still
                // running.
                loader.operationId = null;
                loader.cancellationSignal = null;
            }
        }
        // A stale or cancelled read gets CONTACTS_CANCELLED even when it did collect numbers.
        if (!current) {
            reply.error("CONTACTS_CANCELLED", "Đã dừng đọc danh bạ.", null);
        } else if (failed.value) {
            reply.error("CONTACTS_UNAVAILABLE", "Chưa đọc được danh bạ.", null);
        } else {
            // The numbers are copied into a list in the order they were collected, which the
            // LinkedHashSet keeps, together with whether the limit was reached.
            HashMap map = new HashMap();
            map.put("phones", new ArrayList(phones));
            map.put("limitReached", limitReached.value);
            reply.success(map);
        }
    }
}
