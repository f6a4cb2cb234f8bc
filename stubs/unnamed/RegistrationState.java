/** Stand-in for Firebase Installations' RegistrationStatus. */
package unnamed;

public enum RegistrationState {
    /**
     * Holds only two of the library's statuses; NOT_GENERATED and REGISTERED are among those left
     * out.
     */
    UNREGISTERED, REGISTER_ERROR
}
