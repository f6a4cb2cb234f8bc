package unnamed;

/** Stand-in for javax.inject's Provider (Dagger). */
public interface Provider {
    Object get();
}
