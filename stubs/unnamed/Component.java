/** Stand-in for the Media3 Transformer component its factory creates. */
package unnamed;

public interface Component {
}
