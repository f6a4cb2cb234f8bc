package unnamed;

/** Stand-in for a plugin item event. */
public class ItemEvent {
}
