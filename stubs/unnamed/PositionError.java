package unnamed;

/** Stand-in for the geolocator plugin's ErrorCodes. */
public enum PositionError {
    errorWhileAcquiringPosition
}
