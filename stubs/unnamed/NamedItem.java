package unnamed;

/** Stand-in for a plugin item found by name, with its listener. */
public interface NamedItem {
    String getName();

    ItemListener getListener();
}
