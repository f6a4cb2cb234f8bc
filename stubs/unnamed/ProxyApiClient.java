/** Stand-in for Firebase Messaging's proxy GoogleApi client. */
package unnamed;

public interface ProxyApiClient extends Client {
}
