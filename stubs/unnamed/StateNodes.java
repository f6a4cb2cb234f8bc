package unnamed;

/** Stand-in for kotlinx atomicfu's TraceBase.None. */
public final class StateNodes {
    public static final StateNode NONE = new StateNode();
}
