/*
 * Groups CameraRecorder's posted callbacks in one class, with kind choosing the job. Kinds 0 and 1
 * act on the recorder's state, and any other kind runs the main-thread cleanup.
 */
package unnamed;

import android.view.WindowManager;

/**
 * kind 0: the open timeout; 1: the end of the longest recording; 2: on the main thread after the
 * recorder closed, releases the surface producer and lets the screen turn off again.
 */
public final class RecorderTask implements Runnable {
    public final CameraRecorder recorder;
    public final int kind;

    public RecorderTask(CameraRecorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // No frame was drawn in time.
                if (recorder.pendingResult != null) {
                    // A null pendingResult means no caller is waiting on the open, so the timeout
                    // then does nothing.
                    recorder.reportUnavailable();
                }
                return;
            case 1:
                // The file is kept; stop answers its path.
                recorder.stopRecording();
                return;
            // Kind 2 and any unknown kind end up here.
            default:
                recorder.surfaceProducer.release();
                // Touching the window needs the main thread, which is why this kind is posted
                // there.
                recorder.plugin.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
