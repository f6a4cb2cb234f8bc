/** Stand-in for Firebase Messaging's app-id lookup. */
package unnamed;

public final class PlatformUtil {
    public static String appIdOf(FirebaseAppLike app) {
        return app.options.applicationId;
    }
}
