/** Stand-in for Media3's DefaultAssetLoaderFactory data source access. */
package unnamed;

import android.content.Context;

public final class StorageAccess {
    public StorageAccess(Context context) {
    }
}
