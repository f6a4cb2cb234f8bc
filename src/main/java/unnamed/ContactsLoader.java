/*
 * Holds the shared state of the contacts channel. It registers a call handler on the
 * ffa.chat/contacts channel and keeps the asked flag in private preferences. It owns a
 * single-thread executor and a main-looper handler, so reads run off the UI thread and their
 * answers post back to it. The lock guards operationId and cancellationSignal, which
 * ContactsPoster checks and clears before it answers a read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * The contacts channel: the READ_CONTACTS permission and its status, and reading the phone numbers
 * of the device's contacts on its own thread, one cancellable read at a time.
 */
public final class ContactsLoader {
    public final MainActivity activity;
    public final MethodChannel channel;
    /** Remembers ("asked") that the permission was asked for once. */
    public final SharedPreferences prefs;
    public final Object lock = new Object();
    /**
     * One worker thread, so queued reads run one after another, never side by side.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set when the activity goes away; later reads are not answered with numbers. */
    public boolean cancelled;
    /** The current read's id and its signal, both guarded by lock. */
    public String operationId;
    public CancellationSignal cancellationSignal;
    /** The requestPermission call waiting for the answer to request 17986. */
    public MethodResult pendingPermissionResult;

    public ContactsLoader(MainActivity activity, Messenger messenger) {
        this.activity = activity;
        prefs = activity.getSharedPreferences("ffa_chat_contacts", Context.MODE_PRIVATE);
        channel = new MethodChannel(messenger, "ffa.chat/contacts");
        // Every call on the channel is dispatched through PluginChannelHandler with kind 8.
        channel.setMethodCallHandler(new PluginChannelHandler(this, 8));
    }

    /** GRANTED, NOT_DETERMINED before the first request, DENIED after it. */
    public String permissionStatus() {
        // 0 is PackageManager.PERMISSION_GRANTED. Without a grant, the stored asked flag tells a
        // request never made from a refusal.
        if (activity.checkSelfPermission("android.permission.READ_CONTACTS") == 0) {
            return "GRANTED";
        }
        return prefs.getBoolean("asked", false) ? "DENIED" : "NOT_DETERMINED";
    }
}
