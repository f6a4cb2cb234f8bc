package unnamed;

/** Stand-in for Play services' Response around LocationSettingsResponse. */
public class SettingsResponse {
    public LocationSettingsResult settings;
}
