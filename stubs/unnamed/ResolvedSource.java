package unnamed;

/** Stand-in for what a Source resolves to. */
public class ResolvedSource {
}
