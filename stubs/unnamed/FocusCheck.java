package unnamed;

import android.view.View;

/** Stand-in for a focus check callback. */
public interface FocusCheck {
    boolean isFocused(View view);
}
