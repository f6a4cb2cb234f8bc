/** Stand-in for the environment a Media3 Transformer component is created in. */
package unnamed;

public final class Environment {
}
