/** Stand-in for Play services' ConnectionResult. */
package unnamed;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final ConnectionResult PENDING = new ConnectionResult(0, null, null);

    /**
     * Drops all three arguments, while Play services' ConnectionResult keeps them for its getters.
     */
    public ConnectionResult(int code, PendingIntent resolution, String message) {
    }
}
