/** Stand-in for Firebase Messaging's proxy notification provider. */
package unnamed;

public interface ProxyProvider {
}
