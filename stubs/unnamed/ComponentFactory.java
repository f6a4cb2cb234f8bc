/** Stand-in for Media3's DefaultDecoderFactory. */
package unnamed;

import android.content.Context;

public final class ComponentFactory {
    public final Context context;

    public ComponentFactory(Context context) {
        this.context = context;
    }
}
