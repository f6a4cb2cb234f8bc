/** Stand-in for Firebase Messaging's known Play services features. */
package unnamed;

public final class KnownScopes {
    public static final Scope DEFAULT = new Scope();
}
