/** Stand-in for Firebase Messaging's direct executor. */
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public InlineExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
