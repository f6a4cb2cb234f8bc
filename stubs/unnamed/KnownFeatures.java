/** Stand-in for Firebase Messaging's known Play services features. */
package unnamed;

public final class KnownFeatures {
    public static final Feature DEFAULT = new Feature();
}
