package unnamed;

import android.content.Intent;

/** Stand-in for AndroidX activity's ActivityResultContract; c is its parseResult. */
public interface ActivityResultContract {
    Object c(int resultCode, Intent intent);
}
