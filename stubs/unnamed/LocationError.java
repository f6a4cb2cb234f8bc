package unnamed;

/** Stand-in for the geolocator plugin's ErrorCodes. */
public enum LocationError {
    locationServicesDisabled;

    public String description() {
        return "Location services are disabled.";
    }
}
