package unnamed;

/** Stand-in for kotlinx.coroutines' unboxState. */
public final class StateBoxes {
    /**
     * Returns state unchanged; kotlinx unwraps an IncompleteStateBox.
     */
    public static Object unbox(Object state) {
        return state;
    }
}
