/** Stand-in for Firebase Messaging's pending token request. */
package unnamed;

public final class TokenRequest {
    public Object token;
}
