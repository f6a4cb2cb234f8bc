/** Stand-in for Media3's audio-capabilities provider factory. */
package unnamed;

import android.content.Context;

public final class DataSourceFactory {
    public DataSourceFactory(Context context) {
    }
}
