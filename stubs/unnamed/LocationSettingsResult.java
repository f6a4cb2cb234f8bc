package unnamed;

/** Stand-in for Play services' LocationSettingsResponse. */
public class LocationSettingsResult extends SettingsResult {
}
