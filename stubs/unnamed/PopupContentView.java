package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

/** Stand-in for AppCompat's DropDownListView. */
public abstract class PopupContentView extends ListView {
    public PopupContentView(Context context) {
        super(context);
    }

    public abstract boolean onForwardedEvent(int activePointerId, MotionEvent event);
}
