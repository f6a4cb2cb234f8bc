/*
 * Ties one activity to the shared AudioSession. Each holder has its own key object used as the
 * bind key, while the session is stored once in a static field and reused by every later holder.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * The group-audio channel's side in one activity: its key binds the process-wide session to this
 * activity, and callState tells whether the activity has a call going.
 */
public final class AudioSessionHolder {
    /** The session of the process, made by the first session() call. */
    public static AudioSession current;
    /** The newest holder, read by the busy check. */
    public static Reference instanceRef;

    /**
     * A fresh Object per holder: keys compare by identity, so a new activity never matches an
     * older one's binding.
     */
    public final Object key = new Object();
    public final Context context;
    public final MainCallback callState;

    public AudioSessionHolder(MainActivity activity, Messenger messenger, MainCallback callState) {
        // The session gets the application context, so it does not keep this activity alive.
        this.context = activity.getApplicationContext();
        this.callState = callState;
        // Held weakly, so a destroyed activity's holder can still be collected.
        instanceRef = new WeakReference(this);
    }

    public AudioSession session() {
        AudioSession session = current;
        if (session == null) {
            session = new AudioSession(context);
            current = session;
        }
        return session;
    }
}
