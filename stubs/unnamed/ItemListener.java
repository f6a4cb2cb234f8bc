package unnamed;

/** Stand-in for a plugin item's event listener. */
public interface ItemListener {
    void onEvent(ItemEvent event);
}
