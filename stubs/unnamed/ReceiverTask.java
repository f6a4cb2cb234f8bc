/** Stand-in for the task a DispatchingReceiver (kind 2) runs on its executor. */
package unnamed;

import android.content.Context;

public final class ReceiverTask implements Runnable {
    public ReceiverTask(int kind, DispatchingReceiver receiver, Context context) {
    }

    @Override
    public void run() {
    }
}
