package unnamed;

/** Stand-in for the geolocator plugin's pending result holder. */
public class LocationResultHolder {
    public Object target;
}
