/** Stand-in for Firebase Installations' FirebaseInstallationsApi. */
package unnamed;

public interface ClientHolder {
}
