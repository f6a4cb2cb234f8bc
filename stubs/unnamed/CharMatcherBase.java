package unnamed;

/** Stand-in for Guava's CharMatcher. */
public abstract class CharMatcherBase {
    public abstract boolean matches(char c);
}
