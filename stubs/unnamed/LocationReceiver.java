package unnamed;

import android.location.Location;

/** Stand-in for the geolocator plugin's PositionChangedCallback. */
public interface LocationReceiver {
    void onLocation(Location location);
}
