/** Stand-in for flutter_callkit_incoming's SharedPreferencesUtils: the active calls it keeps in its preferences. */
package com.hiennv.flutter_callkit_incoming;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class SharedPreferencesUtilsKt {
    public static ArrayList<Data> getDataActiveCalls(Context context) {
        ArrayList<Data> calls = new ArrayList<>();
        try {
            JSONArray json = new JSONArray(context.getSharedPreferences("flutter_callkit_incoming", Context.MODE_PRIVATE).getString("ACTIVE_CALLS", "[]"));
            for (int i = 0; i < json.length(); i++) {
                calls.add(Data.fromJson(json.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return calls;
    }

    /** Stores the call (replacing one with the same id) with its accepted flag, as the plugin does when it shows or accepts a call. */
    public static void addCall(Context context, Data data, boolean isAccepted) {
        store(context, data.getId(), new Data(data.getId(), data.getType(), isAccepted, data.getExtra()));
    }

    /** Drops the call, as the plugin does when a call ends. */
    public static void removeCall(Context context, Data data) {
        store(context, data.getId(), null);
    }

    private static void store(Context context, String id, Data added) {
        JSONArray json = new JSONArray();
        try {
            for (Data call : getDataActiveCalls(context)) {
                if (!call.getId().equals(id)) {
                    json.put(call.toJson());
                }
            }
            if (added != null) {
                json.put(added.toJson());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        context.getSharedPreferences("flutter_callkit_incoming", Context.MODE_PRIVATE).edit().putString("ACTIVE_CALLS", json.toString()).apply();
    }
}
