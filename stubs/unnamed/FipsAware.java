package unnamed;

/** Stand-in for Tink's FIPS-aware marker. */
public interface FipsAware {
}
