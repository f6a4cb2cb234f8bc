/** Stand-in for Firebase Installations' StateListener. */
package unnamed;

public interface FailureListener {
    boolean onException(Exception e);

    boolean onRegistrationResult(RegistrationResult result);
}
