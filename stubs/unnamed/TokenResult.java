/** Stand-in for Firebase Installations' InstallationTokenResult. */
package unnamed;

public interface TokenResult {
    String getToken();
}
