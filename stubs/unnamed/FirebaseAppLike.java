/** Stand-in for Firebase's FirebaseApp. */
package unnamed;

public final class FirebaseAppLike {
    public AppInfo options;

    /**
     * Empty here; FirebaseApp throws IllegalStateException once deleted.
     */
    public void checkNotDeleted() {
    }
}
