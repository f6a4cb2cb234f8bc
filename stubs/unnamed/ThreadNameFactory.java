package unnamed;

import java.util.concurrent.ThreadFactory;

/** Stand-in for the Flutter embedding's NamedThreadFactory: threads named flutter-worker-N. */
public class ThreadNameFactory implements ThreadFactory {
    public int threadCount;

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("flutter-worker-" + threadCount++);
        return thread;
    }
}
