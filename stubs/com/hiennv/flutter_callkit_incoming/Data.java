/** Stand-in for flutter_callkit_incoming's Data: one call the plugin stores (id, type, accepted flag, extra). */
package com.hiennv.flutter_callkit_incoming;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the plugin's Data, which also carries caller name, handle, avatar, duration and many
 * other fields, this stub keeps only id, type, accepted flag and extra, so fromBundle and toJson
 * lose everything else.
 */
public final class Data {
    private final String id;
    private final int type;
    private final boolean isAccepted;
    private final HashMap<String, Object> extra;

    public Data(String id, int type, boolean isAccepted, Map<String, Object> extra) {
        this.id = id;
        this.type = type;
        this.isAccepted = isAccepted;
        this.extra = new HashMap<>(extra);
    }

    /** The call as the plugin's screens carry it (EXTRA_CALLKIT_ID, EXTRA_CALLKIT_TYPE, EXTRA_CALLKIT_EXTRA). */
    public static Data fromBundle(Bundle bundle) {
        HashMap<String, Object> extra = new HashMap<>();
        Object raw = bundle.get("EXTRA_CALLKIT_EXTRA");
        if (raw instanceof Bundle) {
            for (String key : ((Bundle) raw).keySet()) {
                extra.put(key, ((Bundle) raw).get(key));
            }
        } else if (raw instanceof Map) {
            extra.putAll((Map<String, Object>) raw);
        }
        return new Data(bundle.getString("EXTRA_CALLKIT_ID"), bundle.getInt("EXTRA_CALLKIT_TYPE"), false, extra);
    }

    static Data fromJson(JSONObject json) throws JSONException {
        HashMap<String, Object> extra = new HashMap<>();
        JSONObject raw = json.optJSONObject("extra");
        if (raw != null) {
            for (Iterator<String> keys = raw.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, raw.get(key));
            }
        }
        return new Data(json.getString("id"), json.optInt("type"), json.optBoolean("isAccepted"), extra);
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("type", type).put("isAccepted", isAccepted).put("extra", new JSONObject(extra));
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isAccepted() {
        return isAccepted;
    }

    public HashMap<String, Object> getExtra() {
        return extra;
    }
}
