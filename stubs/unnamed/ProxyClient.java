/** Stand-in for Firebase Messaging's proxy client. */
package unnamed;

public interface ProxyClient extends ProxyProvider {
    Task fetch();
}
