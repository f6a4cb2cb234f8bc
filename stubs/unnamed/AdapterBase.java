package unnamed;

/** Stand-in for a library adapter base built from its spec. */
public class AdapterBase {
    public final AdapterSpec spec;

    public AdapterBase(AdapterSpec spec) {
        this.spec = spec;
    }
}
