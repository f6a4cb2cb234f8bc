package unnamed;

/** Stand-in for Play services' LocationSettingsResponse. */
public class LocationSettingsResponse extends SettingsResponse {
}
