package unnamed;

/** Stand-in for Kotlin's Function1 as the bundled libraries' single-argument callbacks use it. */
public interface Callback {
    Object dispatch(Object argument);
}
