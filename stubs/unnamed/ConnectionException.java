/** Stand-in for Play services' exception carrying a ConnectionResult. */
package unnamed;

public final class ConnectionException extends Exception {
    public final ConnectionResult result;

    public ConnectionException(ConnectionResult result) {
        this.result = result;
    }
}
