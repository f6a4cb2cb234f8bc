package unnamed;

/**
 * A source that can be {@link #resolve() resolved} to a {@link ResolvedSource}.
 */
public abstract class Source {

  /**
   * Resolves this to a {@link ResolvedSource}.
   */
  public abstract ResolvedSource resolve();

  /**
   * Carries no members; subclasses supply all of its state.
   */
  public abstract static class Handle {
  }
}
