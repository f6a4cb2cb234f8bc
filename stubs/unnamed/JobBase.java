package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines' JobSupport and its state field. */
public class JobBase {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(JobBase.class, Object.class, "state");
    public volatile Object state;
}
