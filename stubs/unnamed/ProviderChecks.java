package unnamed;

/** Stand-in for Dagger's Preconditions. */
public final class ProviderChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            // Dagger's one-argument checkNotNull throws without this message.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
