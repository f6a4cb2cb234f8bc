/*
 * Runnable that does one of several jobs, chosen by kind. Kind 0 handles a push delivered to a
 * broadcast receiver away from its main thread. Kind 6 keeps the screen on while a camera opens.
 * The first constructor fills the push fields, the second sets only the kind and two objects, and
 * any other kind does nothing here.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.WindowManager;

import java.util.Map;

/** Work handed to another thread; kind selects which. */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Map map;
    public final Context context;
    public final String owner;
    public final Integer count;
    public final BroadcastReceiver.PendingResult pendingResult;
    /** kind 6: the camera recorder and its plugin. */
    public Object first;
    public Object second;

    public IndexedTask(Map map, Context context, String owner, Integer count, BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.kind = kind;
        this.map = map;
        this.context = context;
        this.owner = owner;
        this.count = count;
        this.pendingResult = pendingResult;
    }

    public IndexedTask(int kind, Object first, Object second) {
        this(null, null, null, null, null, kind);
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // kind 0: a push from AppBadgePushReceiver. A payload map is a friend update,
                // otherwise owner and count are a badge update. The broadcast is finished either way.
                try {
                    if (map != null) {
                        // The payload map goes to a FriendInviteNotifier that is built with only a
                        // context.
                        new FriendInviteNotifier(context, null, null).onPushMessage(map);
                    } else {
                        new BadgeNotifier(context).setBadge(count, owner);
                    }
                } finally {
                    // finish in finally releases the broadcast even when handling throws, so
                    // pendingResult must be non-null for kind 0.
                    pendingResult.finish();
                }
                return;
            case 6:
                // kind 6: a camera is opening; the screen stays on until RecorderTask kind 2.
                if (!((CameraRecorder) first).closed) {
                    ((CameraEffectPlugin) second).activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return;
        }
    }
}
