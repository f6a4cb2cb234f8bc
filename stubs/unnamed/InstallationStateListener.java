/** Stand-in for Firebase Installations' StateListener. */
package unnamed;

public interface InstallationStateListener {
    boolean onException(Exception e);

    boolean onRegistrationResult(RegistrationResult result);
}
