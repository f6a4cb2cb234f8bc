/** Stand-in for Firebase Installations' PersistedInstallationEntry. */
package unnamed;

public interface RegistrationResult {
    RegistrationState getStatus();

    boolean isRegistered();

    String getId();
}
