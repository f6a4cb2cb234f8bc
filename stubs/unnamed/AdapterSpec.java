package unnamed;

/** Stand-in for a library adapter spec, selected by kind. */
public final class AdapterSpec {
    public final int kind;

    public AdapterSpec(int kind) {
        this.kind = kind;
    }
}
