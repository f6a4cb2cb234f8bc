/** Stand-in for Firebase Messaging's FirebaseMessaging. */
package com.google.firebase.messaging;

import android.content.Context;

import unnamed.FirebaseAppLike;
import unnamed.MessagingRpc;
import unnamed.TokenStore;

public final class FirebaseMessaging {
    public FirebaseAppLike firebaseApp;
    public Context context;
    public MessagingRpc rpc;

    public static TokenStore getStore(Context context) {
        // Returns a new store on each call, whereas Firebase keeps one shared store.
        return new TokenStore();
    }

    public String getSubtype() {
        return null;
    }

    public void onTokenChanged(String token, boolean deleted) {
    }
}
