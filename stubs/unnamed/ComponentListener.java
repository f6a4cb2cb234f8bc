/** Stand-in for the Media3 Transformer component's listener. */
package unnamed;

public interface ComponentListener {
}
