package unnamed;

/** Stand-in for Kotlin's Function1 as the bundled plugins' completion callbacks use it. */
public interface Continuation2 {
    Object invoke(Object value);
}
