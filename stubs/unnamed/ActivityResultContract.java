package unnamed;

import android.content.Intent;

/** Stand-in for AndroidX activity's ActivityResultContract. */
public interface ActivityResultContract {
    Object parseResult(int resultCode, Intent intent);
}
