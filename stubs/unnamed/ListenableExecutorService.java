package unnamed;

import java.util.concurrent.ExecutorService;

/** Stand-in for Guava's ListeningExecutorService. */
public interface ListenableExecutorService extends ExecutorService {
}
