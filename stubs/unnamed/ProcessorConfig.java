/** Stand-in for the config of Media3's image/processor renderer. */
package unnamed;

import android.content.Context;

public final class ProcessorConfig {
    public ProcessorConfig(Context context) {
    }
}
