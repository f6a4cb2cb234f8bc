package unnamed;

/** Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility. */
public enum FipsCompatibility {
    /**
     * Only the non-FIPS constant; Tink also has ALGORITHM_REQUIRES_BORINGCRYPTO.
     */
    ALGORITHM_NOT_FIPS
}
