package unnamed;

/** Stand-in for the geolocator plugin's FusedLocationClient. */
public class UpdatesRequester {
    public Object request;

    public void startUpdates(Object request) {
    }
}
