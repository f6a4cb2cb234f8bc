/** Stand-in for Firebase Messaging's token Store; nothing is stored here. */
package unnamed;

public final class TokenStore {
    public void deleteEntry(String subtype, String senderId) {
    }
}
