/** Stand-in for Firebase Messaging's proxy token request. */
package unnamed;

public final class RequestData {
    public RequestData(String gmpAppId, String gmsCoreId, String packageName, String token, String firebaseInstallationId) {
    }
}
