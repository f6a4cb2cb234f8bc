package unnamed;

/**
 * A {@link Provider} implementation that can be initialized with a {@link Provider} instance once
 * and delegates to it.
 */
public final class SetOnceProvider implements Provider {
  public Provider provider;

  @Override
  public Object get() {
    // Calling get before setProvider goes to StateChecks.fail().
    if (provider != null) {
      return provider.get();
    }
    StateChecks.fail();
    return null;
  }

  /** Sets a provider. */
  public static void setProvider(SetOnceProvider setOnceProvider, Provider provider) {
    // A second set goes to StateChecks.fail() without replacing the first provider. Setting null
    // leaves the provider unset, so a later set still succeeds.
    if (setOnceProvider.provider == null) {
      setOnceProvider.provider = provider;
    } else {
      StateChecks.fail();
    }
  }
}
