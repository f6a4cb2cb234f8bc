/*
 * Lazily creates one shared instance holding a LoaderCache, using double-checked locking on the
 * volatile field so that concurrent first callers end up with the same object.
 */
package unnamed;

public final class AppSingleton extends SingletonBase {
    public static volatile AppSingleton instance;
    public final LoaderCache gifAsyncLoaderCache = new LoaderCache();

    public static final AppSingleton getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (AppSingleton.class) {
                // Checked again under the lock because another thread may have created the
                // instance after the first unlocked read.
                if (instance == null) {
                    instance = new AppSingleton();
                    return instance;
                }
            }
            return instance;
        }
    }
}
