package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX effects' result dispatcher and its executor. */
public class ProcessingDispatcher {
    public Executor executor;

    public void process(ProcessingResult result) {
    }
}
