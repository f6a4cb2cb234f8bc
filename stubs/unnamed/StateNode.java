package unnamed;

/** Stand-in for kotlinx atomicfu's trace node. */
public class StateNode {
}
