package unnamed;

/** Stand-in for kotlinx.coroutines' Flow. */
public interface Flow {
}
