package unnamed;

/** Stand-in for Play services' Response around LocationSettingsResponse. */
public class SettingsResult {
    public LocationSettings settings;
}
