package unnamed;

/** Stand-in for Tink's proto OutputPrefixType. */
public enum PrefixType {
    /**
     * Tink's proto enum also has UNKNOWN_PREFIX (0) and UNRECOGNIZED, which are absent here.
     */
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4);

    private final int number;

    PrefixType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
