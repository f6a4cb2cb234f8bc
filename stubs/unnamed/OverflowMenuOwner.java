package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for AppCompat's ToolbarWidgetWrapper. */
public class OverflowMenuOwner {
    public View view;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
}
