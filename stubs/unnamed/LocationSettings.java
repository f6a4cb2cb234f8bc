package unnamed;

/** Stand-in for Play services' LocationSettingsResult. */
public class LocationSettings {
    public LocationStates states;
}
