/** Stand-in for flutter_callkit_incoming's incoming-call screen: stores the call it shows; started with ACTION_CALL_ACCEPT it stores it accepted and opens the app as the plugin's accept does. */
package com.hiennv.flutter_callkit_incoming;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CallkitIncomingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("EXTRA_CALLKIT_INCOMING_DATA");
        if (data == null) {
            return;
        }
        boolean accept = "com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT".equals(getIntent().getAction());
        SharedPreferencesUtilsKt.addCall(this, Data.fromBundle(data), accept);
        if (accept) {
            Intent app = getPackageManager().getLaunchIntentForPackage(getPackageName());
            app.setAction("com.hiennv.flutter_callkit_incoming.ACTION_CALL_ACCEPT");
            app.putExtra("EXTRA_CALLKIT_CALL_DATA", data);
            startActivity(app);
            finish();
        }
    }
}
