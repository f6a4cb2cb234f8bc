package unnamed;

/** Stand-in for Play services' LocationSettingsResult. */
public class LocationSettingsResult {
    public LocationStates states;
}
