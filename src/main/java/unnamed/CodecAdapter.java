/*
 * Puts a codec behind an interface that works on buffer indices. Callers take input and output
 * slots by index, fill or read them through getInputBuffer and getOutputBuffer, and queue input
 * either plainly or with CryptoInfo. Only canHandle and execute have default bodies.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecAdapter {
    void setTimestampOffset(int index, long timestamp);

    /**
     * Defaults to false, so an implementation handles no TrackFormat unless it overrides this.
     */
    default boolean canHandle(TrackFormat format) {
        return false;
    }

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void releaseOutputIndex(int index);

    void start();

    void flush();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    int dequeueInputIndex();

    int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBuffer(int index);

    void setOutputSurface(Surface surface);

    void setMediaTracks(ArrayList tracks);

    void setCallback(FrameRenderedListener callback, Handler handler);

    void setOutputFormats(ArrayList formats);

    void release();

    void setParameters(Bundle params);

    void queueSecureInput(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    /**
     * By default the task runs on the calling thread before this returns.
     */
    default void execute(CancelTask task) {
        task.run();
    }
}
