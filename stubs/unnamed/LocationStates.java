package unnamed;

/** Stand-in for Play services' LocationSettingsStates. */
public class LocationStates {
    public boolean gpsUsable;
    public boolean networkUsable;
}
