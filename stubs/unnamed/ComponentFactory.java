/** Stand-in for Media3's DefaultDecoderFactory. */
package unnamed;

import android.content.Context;

public final class ComponentFactory {
    public ComponentFactory(Context context) {
    }
}
