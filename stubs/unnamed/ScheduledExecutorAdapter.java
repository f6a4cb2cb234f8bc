package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Guava's MoreExecutors.ScheduledListeningDecorator. */
public class ScheduledExecutorAdapter extends ExecutorAdapter {
    public ScheduledExecutorAdapter(ScheduledExecutorService delegate) {
        super(delegate);
    }
}
