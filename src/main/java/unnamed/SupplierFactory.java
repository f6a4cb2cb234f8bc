/*
 * One Supplier type whose kind picks the value: a wrapped single-thread executor, a random
 * URL-safe Base64 id, a new SessionHandle, or the SessionClass class. Any other kind throws
 * IllegalStateException on each get.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SupplierFactory implements Supplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:

                ExecutorService service = Executors.newSingleThreadExecutor();
                // The executor is used as it is when it already is a ListenableExecutorService;
                // otherwise it is wrapped by the adapter that matches its interface.
                Object listenableService =
                        service instanceof ListenableExecutorService ?
                                (ListenableExecutorService) service :
                                service instanceof ScheduledExecutorService ?
                                    new ScheduledExecutorAdapter(
                                        (ScheduledExecutorService) service
                                    ) :
                                    new ExecutorAdapter(service);

                return listenableService;
            case 1:
                // Twelve random bytes encode to sixteen characters with no padding, using '-' and
                // '_' and no line break.
                byte[] random = new byte[12];
                SessionIdGenerator.RANDOM.nextBytes(random);
                return Base64.encodeToString(random, Base64.NO_WRAP | Base64.URL_SAFE);
            case 2:
                return new SessionHandle();
            case 3:
                // Reading the field makes sure the holder class is initialized.
                Supplier supplier = SupplierHolder.SUPPLIER;
                return SessionClass.class;
            default:
                throw new IllegalStateException();
        }
    }

    public SupplierFactory(int kind) {
        this.kind = kind;
    }
}
