/**
 * Stand-in for flutter_callkit_incoming's incoming-call screen: stores the call it shows and, once
 * shown, has its telecom connection created and posts the plugin's incoming-call notification.
 * Started with ACTION_CALL_ACCEPT it stores the call accepted, drops the notification and opens the
 * app as the plugin's accept does; with ACTION_CALL_DECLINE or ACTION_CALL_ENDED it ends the call:
 * its connection, notification and stored entry go.
 */
package com.hiennv.flutter_callkit_incoming;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

/**
 * Unlike the plugin's screen, which inflates its own incoming-call layout with accept and decline
 * buttons, this activity sets no content view, so the user sees only the notification it posts in
 * onResume.
 */
public class CallkitIncomingActivity extends Activity {
    private Data shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("EXTRA_CALLKIT_INCOMING_DATA");
        if (data == null) {
            return;
        }
        Data call = Data.fromBundle(data);
        String action = String.valueOf(getIntent().getAction());
        if (action.equals("com.hiennv.flutter_callkit_incoming.ACTION_CALL_DECLINE") || action.equals("com.hiennv.flutter_callkit_incoming.ACTION_CALL_ENDED")) {
            CallkitConnection.end(call.getId());
            SharedPreferencesUtilsKt.removeCall(this, call);
            getSystemService(NotificationManager.class).cancel(call.getId().hashCode());
            finish();
            return;
        }
        boolean accept = action.equals("com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT");
        SharedPreferencesUtilsKt.addCall(this, call, accept);
        if (accept) {
            getSystemService(NotificationManager.class).cancel(call.getId().hashCode());
            Intent app = getPackageManager().getLaunchIntentForPackage(getPackageName());
            app.setAction("com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT");
            app.putExtra("EXTRA_CALLKIT_CALL_DATA", data);
            startActivity(app);
            finish();
        } else {
            shown = call;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shown == null) {
            return;
        }
        CallkitConnection.show(this, shown.getId());
        NotificationManager notifications = getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(new NotificationChannel("callkit_incoming_channel_id_v2", "Incoming call", NotificationManager.IMPORTANCE_HIGH));
        notifications.notify(shown.getId().hashCode(), new Notification.Builder(this, "callkit_incoming_channel_id_v2")
                .setSmallIcon(android.R.drawable.sym_call_incoming).setCategory(Notification.CATEGORY_CALL).setOngoing(true).build());
    }
}
