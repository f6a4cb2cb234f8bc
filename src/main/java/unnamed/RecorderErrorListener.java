/*
 * Bound to one RecordingSession, this listener tears that session down when its MediaRecorder
 * reports an error, but only while the CameraRecorder still has that session as its current
 * recording.
 */
package unnamed;

import android.media.MediaRecorder;

/** A recorder error drops that recording and deletes its file; stop then answers no path. */
public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final CameraEffectPlugin plugin;
    public final CameraRecorder recorder;
    public final RecordingSession recording;

    public RecorderErrorListener(CameraEffectPlugin plugin, CameraRecorder recorder, RecordingSession recording) {
        this.plugin = plugin;
        this.recorder = recorder;
        this.recording = recording;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        // Runs on the camera thread, where the recorder was made. A recording already stopped or
        // replaced is left alone.
        if (recorder.recording != recording) {
            return;
        }
        // Otherwise the longest-recording timeout would later fire for a recording that no longer
        // exists.
        plugin.cameraHandler.removeCallbacks(recorder.recordingTimeout);
        // Cleared before releasing, so a stop arriving meanwhile finds no recording.
        recorder.recording = null;
        recorder.releaseRecording(recording, false, true);
    }
}
