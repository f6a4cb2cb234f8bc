/** Stand-in for Firebase Messaging's FirebaseMessaging. */
package com.google.firebase.messaging;

import android.content.Context;

import unnamed.FirebaseAppLike;
import unnamed.MessagingRpc;
import unnamed.TokenStore;

public final class FirebaseMessaging {
    public FirebaseAppLike a;
    public Context b;
    public MessagingRpc d;

    public static TokenStore e(Context context) {
        return new TokenStore();
    }

    public String f() {
        return null;
    }

    public void i(String token, boolean deleted) {
    }
}
