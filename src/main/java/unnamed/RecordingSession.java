/*
 * Groups what one recording owns so that the recorder can pass it around and release it as a unit.
 * Only lastTimestamp and frameCount change after construction.
 */
package unnamed;

import android.media.MediaRecorder;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.io.File;
import java.io.FileDescriptor;

/** One recording: its file and descriptor, the recorder, its input surface and EGL surface. */
public final class RecordingSession {
    public final File file;
    public final FileDescriptor fileDescriptor;
    public final MediaRecorder mediaRecorder;
    public final Surface surface;
    public final EGLSurface eglSurface;
    /** Timestamp in ns of the last frame sent to the encoder. */
    public long lastTimestamp;
    /**
     * Frames sent to the encoder so far; starts at 0.
     */
    public int frameCount;

    public RecordingSession(File file, FileDescriptor fileDescriptor, MediaRecorder mediaRecorder, Surface surface, EGLSurface eglSurface) {
        this.file = file;
        this.fileDescriptor = fileDescriptor;
        this.mediaRecorder = mediaRecorder;
        this.surface = surface;
        this.eglSurface = eglSurface;
    }
}
