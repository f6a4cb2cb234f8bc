/*
 * Completes the task source with the result's ID when the status is UNREGISTERED or
 * REGISTER_ERROR, or when the result reports it is registered, and returns true only in those
 * cases. Any other state leaves the task unset, and onException always returns false.
 */
package unnamed;

public final class RegistrationFailureHandler implements InstallationStateListener {

    public final TaskCompletionSource callback;

    public RegistrationFailureHandler(final TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onException(final Exception e) {
        return false;
    }

    @Override
    public final boolean onRegistrationResult(final RegistrationResult result) {
        if (result.getStatus() == RegistrationState.UNREGISTERED || result.isRegistered()
                || result.getStatus() == RegistrationState.REGISTER_ERROR) {
            callback.setResult(result.getId());
            return true;
        }
        return false;
    }
}
