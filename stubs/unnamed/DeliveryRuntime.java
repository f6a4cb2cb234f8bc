/** Stand-in for datatransport's TransportRuntime. */
package unnamed;

import android.content.Context;

public final class DeliveryRuntime {
    public static DeliveryRuntime instance;

    public static void initialize(Context context) {
        // getInstance gives null before this runs, where datatransport's TransportRuntime throws
        // IllegalStateException.
        if (instance == null) {
            instance = new DeliveryRuntime();
        }
    }

    public static DeliveryRuntime getInstance() {
        return instance;
    }

    public DeliveryFactory newFactory(LogDestination destination) {
        return new DeliveryFactory();
    }
}
