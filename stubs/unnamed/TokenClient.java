/** Stand-in for Firebase Installations' FirebaseInstallations. */
package unnamed;

public interface TokenClient extends ClientHolder {
    Task getId();
}
