/** Stand-in for Firebase Messaging's RemoteMessage. */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class IncomingMessage {
    public final Bundle data;

    public IncomingMessage(Bundle data) {
        this.data = data;
    }

    public Object getNotificationPayload() {
        // Always null, unlike RemoteMessage.getNotification.
        return null;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
