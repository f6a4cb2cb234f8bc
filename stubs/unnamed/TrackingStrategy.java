/** Stand-in for photo_manager's PermissionDelegate and its per-SDK kinds (only need to compile). */
package unnamed;

public interface TrackingStrategy {
}

final class LegacyStrategy implements TrackingStrategy {
}

final class Api29Strategy implements TrackingStrategy {
}

final class Api33Strategy implements TrackingStrategy {
}

final class Api34Strategy implements TrackingStrategy {
}
