package unnamed;

/** Stand-in for the geolocator plugin's ErrorCallback. */
public interface PositionCallback {
    void onError(PositionError error);
}
