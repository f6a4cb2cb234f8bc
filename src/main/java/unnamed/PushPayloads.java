/*
 * Copies every extra of a broadcast intent into an insertion-ordered map keyed by extra name; an
 * intent with no extras gives an empty map, never null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a push broadcast's data: every extra of the intent by its key. */
public final class PushPayloads {
    public static Map toMap(Intent intent) {
        LinkedHashMap data = new LinkedHashMap();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, extras.get(key));
            }
        }
        return data;
    }
}
