/** Stand-in for Media3's DefaultAssetLoaderFactory settings. */
package unnamed;

import android.content.Context;

public final class ExportConfig {
    public Context context;
    public StorageAccess storage;
    public ComponentProvider provider;
    public ClockSource threadFactory;
    public Object encoderConfig;
}
