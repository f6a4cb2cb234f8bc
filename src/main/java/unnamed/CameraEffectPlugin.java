/*
 * Creates the camera HandlerThread and its Handler, then registers the camera_effect MethodChannel
 * with a ChannelHandler bound to this plugin. close removes that handler so no new calls arrive,
 * then posts a CameraStopTask that tears down the recorder and quits the thread. The thread cannot
 * be restarted, so close is the plugin's last call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import io.flutter.view.TextureRegistry;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * The camera effect channel. All camera, renderer and recorder work runs on cameraHandler's own
 * thread; the surface producer is released on the main thread.
 */
public final class CameraEffectPlugin {
    public final MainActivity activity;
    public final Context context;
    public final TextureRegistry textures;
    public final MethodChannel channel;
    public final HandlerThread cameraThread;
    public final Handler cameraHandler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The recorder of the last open; only touched on the camera thread. */
    public CameraRecorder cameraRecorder;

    public CameraEffectPlugin(MainActivity activity, TextureRegistry textures, Messenger messenger) {
        this.activity = activity;
        this.context = activity;
        this.textures = textures;
        // The thread is started before its looper is read, because getLooper returns null for a
        // thread that is not alive.
        HandlerThread thread = new HandlerThread("ffa_camera_effect");
        thread.start();
        this.cameraThread = thread;
        this.cameraHandler = new Handler(thread.getLooper());
        this.channel = new MethodChannel(messenger, "ffa.chat/camera_effect");
        channel.setMethodCallHandler(new ChannelHandler(this, 10));
    }

    /** Unhooks the channel, then closes the camera and ends the thread after pending work. */
    public final void close() {
        channel.setMethodCallHandler(null);
        // Posting puts the stop behind camera work already queued. Kind 0 also quits the thread,
        // and after that posts to cameraHandler return false and are dropped.
        cameraHandler.post(new CameraStopTask(this, 0));
    }
}
