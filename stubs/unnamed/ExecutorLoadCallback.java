package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for AndroidX emoji2's loader callback that shuts its pool down when loading ends. */
public final class ExecutorLoadCallback extends LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
