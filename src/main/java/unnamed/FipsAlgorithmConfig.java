package unnamed;

public final class FipsAlgorithmConfig implements FipsAware {
    public static final FipsCompatibility algorithmPolicy;

    static {
        algorithmPolicy = FipsCompatibility.ALGORITHM_NOT_FIPS;
    }

}
