/*
 * Resolves a ProvidedValue from a KeyData's source and checks both the source and the result with
 * ProviderChecks.checkNotNull.
 */
package unnamed;

public final class ValueHolder {
   public final KeyData provider;
   public final ValueHolder self;

   public ValueHolder(KeyData provider) {
      this.provider = provider;
      // Refers to this same instance.
      this.self = this;
   }

   public final ProvidedValue resolveValue() {
      // Throws ClassCastException if the source is not a ValueSource.
      ValueSource source = (ValueSource) this.provider.source;
      ProviderChecks.checkNotNull(source);
      ProvidedValue value = source.provide();
      ProviderChecks.checkNotNull(value);
      return value;
   }
}
