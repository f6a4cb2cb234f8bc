package unnamed;

import android.view.View;

/** Stand-in for a focus check callback. */
public interface ErrorReporter {
    boolean isFocused(View view);
}
