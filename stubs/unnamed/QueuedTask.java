package unnamed;

/** Stand-in for a queued library task; kind selects the step. */
public final class QueuedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public QueuedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((ProcessingDispatcher) first).process((ProcessingResult) second);
    }
}
